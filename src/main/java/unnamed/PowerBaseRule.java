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
        if (!ExpressionMath.isInteger(exponent) || !inner.isNegated() || ExpressionMath.isInteger(inner)) {
            return null;
        }
        boolean odd = exponent.getIntValue() % 2 != 0;
        Expression result = new PowerExpression(inner.copy().setNegated(false), exponent.copy());
        return new PowerBaseRule(power, result.negateIf(power.isNegated() ^ odd));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Take the sign out of the base of", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
