/*
 * Rewrites a power of a negated, non-integer base into a power of the positive base, with a
 * leading minus when exactly one of the power's own negation and an odd exponent holds. tryCreate
 * builds that result once and stores it with the original power; describe and getResult read both
 * back from operands.
 */
package unnamed;

/**
 * Drops the sign of a negative base under an even exponent: (-x)^2 becomes x^2.
 */
public class PowerBaseRule extends BaseRule {

    public PowerBaseRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static PowerBaseRule tryCreate(PowerExpression power, ExpressionEvaluator evaluator) {
        Expression base = power.getBase();
        Expression inner = base.copyWithoutParentheses();
        Expression exponent = power.getExponent();
        // Integer bases are excluded, so (-2)^2 is not rewritten by this rule.
        if (!ExpressionMath.isInteger(exponent) || !inner.isNegated() || ExpressionMath.isInteger(inner)) {
            return null;
        }
        boolean odd = exponent.getIntValue() % 2 != 0;
        Expression result = new PowerExpression(inner.copy().setNegated(false), exponent.copy());
        // For (-x)^3 the XOR is true and gives -x^3; for -(-x)^3 both sides hold, the XOR is false
        // and it gives x^3.
        return new PowerBaseRule(power, result.negateIf(power.isNegated() ^ odd));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addExpression(operands[0]);
        boolean odd = ((PowerExpression) operands[0]).getExponent().getIntValue() % 2 != 0;
        description.addText(odd ? "has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front" : "has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", true, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
