/*
 * Shows the steps of a composed solution in order, skipping any that are null or not applied. A
 * step with its own printer is handed to it. Otherwise the step's description becomes the label on
 * the shared ExpressionManager instance and its result is set there. A short pause is scheduled
 * after each step that was shown.
 */
package unnamed;

/**
 * Shows a sequence of steps one after the other, each through its own printer.
 */
public class ExpressionPrinter extends Printer {
    public final ComposedExpression composed;

    public ExpressionPrinter(ComposedExpression composed) {
        super(composed);
        this.composed = composed;
    }

    @Override
    public void execute() {
        Solution[] steps = composed.getOperands();
        // A composed solution without operands shows nothing and schedules no pause.
        if (steps == null) {
            return;
        }
        for (Solution step : steps) {
            if (step == null || !step.isApplied()) {
                continue;
            }
            Printer printer = step.createSerializer();
            if (printer != null) {
                printer.execute();
            } else {
                Description description = step.describe();
                Expression result;
                try {
                    result = step.getResult();
                } catch (EvaluationException e) {
                    // a step whose result fails is left out
                    continue;
                }
                if (description != null) {
                    ExpressionManager.instance.setLabel(description.toString());
                }
                // With no description the label is not set here, and the result is still shown.
                ExpressionManager.instance.setResult(result);
            }
            // The pause follows printer-driven steps as well, but not skipped ones.
            new ExpressionManager.Pause(Delays.Length.SHORT).schedule();
        }
    }
}
