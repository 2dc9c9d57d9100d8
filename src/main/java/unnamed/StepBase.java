package unnamed;

/**
 * A step made of one sub-step per child of an expression; its result is the expression rebuilt
 * from the results of the sub-steps.
 */
public abstract class StepBase extends Solution {
    public Expression expression;
    public Solution[] steps;
    public String label;

    public StepBase() {
    }

    public StepBase(Expression expression, Solution[] steps) {
        this.expression = expression;
        this.steps = steps;
    }

    /**
     * The result of each sub-step, in order.
     */
    public Expression[] getStepResults() throws EvaluationException {
        Expression[] results = new Expression[steps.length];
        for (int i = 0; i < steps.length; i++) {
            results[i] = steps[i].getResult();
        }
        return results;
    }

    /**
     * The expression with child i replaced by the result of sub-step i.
     */
    @Override
    public Expression getResult() throws EvaluationException {
        Expression result = expression.copy();
        Expression[] results = getStepResults();
        for (int i = 0; i < results.length && i < result.getChildCount(); i++) {
            result.setChild(i, results[i]);
        }
        result.setScope(this);
        return result;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addSteps(steps);
        return description;
    }

    @Override
    public Expression[] getChildren() {
        return new Expression[] { expression };
    }

    @Override
    public Solution[] getOperands() {
        return steps;
    }

    @Override
    public Printer createSerializer() {
        return new ActionRunner(this);
    }

    public String getLabel() {
        return label;
    }
}
