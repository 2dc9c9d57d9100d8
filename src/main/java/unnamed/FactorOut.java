/*
 * Offers a rewrite step that pulls a common factor out of a sum. applyTo accepts only SUM
 * expressions and hands them to tryCreate, which builds a rule only when the evaluator's mode
 * check passes and a common factor is found. getResult then forms factor times the remaining sum,
 * and describe supplies the step's text.
 */
package unnamed;

public class FactorOut extends BaseRule implements Rule, Factorable {
    public Expression sum;
    public Expression factor;

    public FactorOut() {
    }

    public FactorOut(Expression sum, Expression factor) {
        super(sum);
        this.sum = sum;
        this.factor = factor;
    }

    /**
     * Returns null as soon as isNotModeOneOrThree reports false, before any factor is searched.
     */
    public static FactorOut tryCreate(SumTerm sum, ExpressionEvaluator options) {
         if (!options.isNotModeOneOrThree()) {
            return null;
        }
        if (FactorUtils.hasCommonFactor(sum)) {
            Expression factor = FactorUtils.findCommonFactor(sum);
            // A rule is built only when both the check and the search give a factor; every other
            // path ends in null.
            if (factor != null) {
                return new FactorOut(sum, factor);
            }
        }
        return null;
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Factor out", false, true);
        d.addExpression(factor);
        d.addText("from", true, true);
        d.addExpression(sum);
        return d;
    }

    @Override
    public FactorOut applyTo(RuleContext context) {
        Expression a = context.getExpression();
        if (a.getType() != Expression.ExpressionType.SUM) {
            return null;
        }
        else {
            return tryCreate((SumTerm) a, context.getOptions());
        }
    }

    @Override
    public Product getResult() {
        // A quotient that is still a sum is wrapped in parentheses so the product shows as
        // factor·(…); the factor is passed as a copy.
        Expression resultingSum = RootUtil.divideOut(sum, factor);
        if ( resultingSum.getType() == Expression.ExpressionType.SUM) {
            resultingSum = new ParenthesisNode(resultingSum);
        }
        return new Product(factor.copy(), resultingSum);
    }
}
