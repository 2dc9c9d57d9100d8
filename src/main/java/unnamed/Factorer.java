package unnamed;

/**
 * Factors an expression, or the left side of an equation, one step at a time with the factoring
 * rules in FACTORERS: a sum is factored as a whole, a product or parentheses in one of their
 * parts.
 */
public class Factorer {

    public static final Rule[] FACTORERS = new Rule[] {
            new FactorOut(),
            new FactorQuarticPair(),
            new FactorTrinomial()
    };

    /**
     * The step that factors expression (for an equation its left side) further, or null when
     * nothing factors.
     */
    public static Solution factor(CompositeTerm expression, ExpressionEvaluator evaluator) {
        if (expression.getType() == Expression.ExpressionType.EQUATION) {
            Solution left = factorPart(expression.getChild(0), evaluator);
            if (left == null) {
                return null;
            }
            return new FactorStep(expression, new Solution[] { left, new ConstantExpression(expression.getChild(1)) });
        }
        return factorPart(expression, evaluator);
    }

    public static Solution factorPart(Expression part, ExpressionEvaluator evaluator) {
        switch (part.getType()) {
            case SUM:
                RuleContext context = new FactorContext(part, evaluator);
                for (Rule rule : FACTORERS) {
                    Solution step = GlobalFlags.tryRule(rule, context);
                    if (step != null) {
                        return step;
                    }
                }
                return null;
            case PRODUCT:
            case PARENTHESES:
                int count = part.getChildCount();
                for (int i = 0; i < count; i++) {
                    Solution step = factorPart(part.getChild(i), evaluator);
                    if (step != null) {
                        Solution[] steps = new Solution[count];
                        for (int j = 0; j < count; j++) {
                            steps[j] = j == i ? step : new ConstantExpression(part.getChild(j));
                        }
                        return new CombinedSolution(part, steps);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * The left side factored, the right side kept.
     */
    public static class FactorStep extends CombinedSolution {

        public FactorStep(Expression equation, Solution[] steps) {
            super(equation, steps);
        }

        @Override
        public Description describe() {
            Description d = new Description();
            d.addText("Factor", false, true);
            d.addExpression(expression.getChild(0));
            return d;
        }
    }

    /**
     * The context the factoring rules get: the part to factor and the evaluator.
     */
    public static class FactorContext implements RuleContext {

        public final Expression expression;
        public final ExpressionEvaluator evaluator;

        public FactorContext(Expression expression, ExpressionEvaluator evaluator) {
            this.expression = expression;
            this.evaluator = evaluator;
        }

        @Override
        public Expression getExpression() {
            return expression;
        }

        @Override
        public RuleContext withExpression(Expression expression) {
            return new FactorContext(expression, evaluator);
        }

        @Override
        public ExpressionEvaluator getOptions() {
            return evaluator;
        }

        @Override
        public Solution createStep(Expression expression) {
            return factorPart(expression, evaluator);
        }

        @Override
        public Variable getContext() {
            return expression.getVariable();
        }
    }
}
