package unnamed;

/**
 * Writes a power with a negative exponent as a fraction: x^-2 becomes 1/x^2.
 */
public class PowerRewriteRule extends BaseRule {

    public PowerRewriteRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static PowerRewriteRule tryCreate(PowerExpression power, ExpressionEvaluator evaluator) {
        Expression exponent = power.getExponent();
        // While differentiating, negative exponents are what the power rule works on.
        if (!exponent.isNegated() || !exponent.isNumber() || ExpressionMath.isInteger(power.getBase()) || Config.state.isDifferentiating()) {
            return null;
        }
        Expression positive = exponent.copy().negate();
        Expression denominator = ExpressionMath.isInteger(positive) && positive.getIntValue() == 1
                ? power.getBase().copy() : new PowerExpression(power.getBase().copy(), positive);
        return new PowerRewriteRule(power, new Division(new Constant(1), denominator).negateIf(power.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Write the negative exponent as a fraction", false, true);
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
