/*
 * Builds a rewriting step for a quotient whose numerator or denominator is itself a quotient.
 * tryCreate computes the single fraction at once and stores it with the original division as the
 * rule's operands, and getResult hands out a scoped copy of that fraction. The denominator is
 * tested first, so when both parts are fractions only the denominator is inverted in this step.
 */
package unnamed;

/**
 * Turns a fraction of fractions into one fraction: a/(b/c) becomes ac/b.
 */
public class DivisionRewriteRule extends BaseRule {

    public DivisionRewriteRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static DivisionRewriteRule tryCreate(Division division, ExpressionEvaluator evaluator) {
        Expression num = division.getNumerator().copyWithoutParentheses();
        Expression den = division.getDenominator().copyWithoutParentheses();
        Expression result;
        if (den.getType() == Expression.ExpressionType.QUOTIENT) {
            result = new Division(ExpressionMath.multiply(num, den.getChild(1)), den.getChild(0).copy());
            // The inner quotient's sign moves to the new fraction: a/(-(b/c)) gives -(ac/b).
            result.negateIf(den.isNegated());
        } else if (num.getType() == Expression.ExpressionType.QUOTIENT) {
            result = new Division(num.getChild(0).copy(), ExpressionMath.multiply(num.getChild(1), den));
            result.negateIf(num.isNegated());
        } else {
            return null;
        }
        // The outer division's own sign is applied on top of any inner one.
        return new DivisionRewriteRule(division, result.negateIf(division.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Multiply numerator by inverse of the denominator", false, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
