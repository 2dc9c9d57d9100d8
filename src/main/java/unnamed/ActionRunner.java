/*
 * Runs a step by passing its label and then its result to the shared ExpressionManager; if
 * computing the result throws EvaluationException, only the label has been set.
 */
package unnamed;

public class ActionRunner extends Printer {

    public final StepBase action;

    public ActionRunner(StepBase action) {
        super(action);
        this.action = action;
    }

    @Override
    public void execute() {
        ExpressionManager.instance.setLabel(action.getLabel());
        try {
            ExpressionManager.instance.setResult(action.getResult());
        } catch (EvaluationException e) {
            // evaluation failures are ignored
        }
    }

}
