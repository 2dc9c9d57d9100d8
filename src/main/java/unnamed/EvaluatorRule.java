package unnamed;

/**
 * The evaluator's own next step on the expression: simplifying, computing, differentiating,
 * integrating or taking a limit. For an equation it works on both sides.
 */
public class EvaluatorRule implements Rule {

    public EvaluatorRule() {
    }

    @Override
    public Solution applyTo(RuleContext context) {
        Solution step = context.getOptions().evaluate(context.getExpression());
        return step != null && step.isApplied() ? step : null;
    }
}
