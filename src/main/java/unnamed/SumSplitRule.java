package unnamed;

/**
 * Simplifies each term of a sum on its own.
 */
public class SumSplitRule extends CombinedSolution {

    public SumSplitRule(Expression expression, Solution[] steps) {
        super(expression, steps);
    }

    /**
     * Null when no term can be simplified.
     */
    public static SumSplitRule tryCreate(SumTerm sum, ExpressionEvaluator evaluator) {
        CombinedSolution combined = CombinedSolution.combine(sum, evaluator);
        return combined == null ? null : new SumSplitRule(sum, combined.steps);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify the sum", false, true);
        description.addExpression(expression);
        description.addSteps(steps);
        return description;
    }
}
