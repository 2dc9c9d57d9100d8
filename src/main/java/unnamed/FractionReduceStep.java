package unnamed;

/**
 * Represents a step in the simplification of a Division expression
 */
public class FractionReduceStep extends ComposedExpression implements Rule {
    /**
     * Instantiates a new FractionReduceStep
     *
     * @param division The Division to be reduced
     * @param solution The solution from reduction
     */
    public FractionReduceStep(Division division, Solution[] solution) {
        super(division, solution);
    }

    /**
     * Creates a FractionReduceStep
     *
     * @param input   The Division to be reduced
     * @param options The options that the step should employ
     * @return The FractionReduceStep that has been created, or null
     */
    public static FractionReduceStep tryCreate(Division input,
                                               ExpressionEvaluator options) {
        // Quotients that involve infinity are never reduced.
        if (input.containsType(Expression.ExpressionType.INFINITY)) {
            return null;
        }

        // Reduction is attempted only when FactorUtils.haveCommonFactor returns true for the two
        // children. Otherwise the result is null.
        if (FactorUtils.haveCommonFactor(input.getChild(0), input.getChild(1))) {
            try {
                // There are two steps: factor out of the top and bottom, then simplify the
                // resulting quotient. If the second step yields null, no reduce step is created.
                Solution[] step = new Solution[2];

                step[0] = new FactorOutStep(input);
                Expression intermediate = step[0].getResult();
                step[1] = DivisionSimplifier.fromQuotient((Division) intermediate);
                if (step[1] == null) {
                    return null;
                }
                return new FractionReduceStep(input, step);
            } catch (Exception e) {
                return null;
            }

        }

        return null;
    }

    @Override
    public Description describe() {
        Description description = new Description();

        description.addText("Reduce", false, true);
        description.addExpression(operand);
        description.addText("by factoring out and canceling common factors",
                true, false);
        return description;
    }

    @Override
    public FractionReduceStep applyTo(RuleContext ruleContext) {
        Expression expression = ruleContext.getExpression();
        // Only QUOTIENT expressions are handled. Any other type yields null.
        if (expression.getType() != Expression.ExpressionType.QUOTIENT) {
            return null;
        }

        return tryCreate((Division) expression, ruleContext.getOptions());
    }

    /**
     * A class to represent a step to factor out a common factor for both the numerator and denominator
     */
    public static class FactorOutStep extends StepBase {

        public final Expression commonFactor;

        /**
         * Instantiate a new Factor Out Step
         *
         * @param division The division from which commonFactor should be factored out
         */
        public FactorOutStep(Division division) {
            super(division, new Solution[2]);
            Expression[] factors = FactorUtils.findCommonFactors(
                    division.getNumerator(), division.getDenominator());
            // The numerator's factor is the one the description shows. A null denominator factor
            // means the same factor is taken out of both.
            commonFactor = factors[0];
            if (factors[1] == null) {
                factors[1] = factors[0];
            }
            steps[0] = new FactorOut(division.getNumerator(), factors[0]);
            steps[1] = new FactorOut(division.getDenominator(), factors[1]);
        }

        @Override
        public Description describe() {
            Description description = new Description();

            description.addText("Factor out", false, true);
            description.addExpression(commonFactor);
            description.addText("from the top and bottom of the fraction",
                    true, false);
            return description;
        }

        @Override
        public Expression getResult() throws EvaluationException {
            Expression intermediate = new Division(steps[0].getResult(),
                    steps[1].getResult());
            // The rebuilt division keeps the negation of the original division.
            intermediate.setNegated(expression.isNegated());
            return intermediate;
        }
    }
}
