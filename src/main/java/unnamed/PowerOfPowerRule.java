package unnamed;

/**
 * Multiplies the exponents of a power of a power, (x^2)^3 becomes x^6; a root raised to its index
 * is its radicand, (sqrt(x))^2 becomes x.
 */
public class PowerOfPowerRule extends BaseRule {

    public PowerOfPowerRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static PowerOfPowerRule tryCreate(PowerExpression power) {
        Expression base = power.getBase().copyWithoutParentheses();
        if (base.getType() == Expression.ExpressionType.ROOT && !base.isNegated()
                && ExpressionEquality.isSameExpression(((RootExpression) base).getIndex(), power.getExponent())) {
            return new PowerOfPowerRule(power, ((RootExpression) base).getRadicand().copy().negateIf(power.isNegated()));
        }
        if (base.getType() != Expression.ExpressionType.RAISEDEXPRESSION || base.isNegated()) {
            return null;
        }
        PowerExpression inner = (PowerExpression) base;
        Expression exponent = ExpressionMath.isInteger(inner.getExponent()) && ExpressionMath.isInteger(power.getExponent())
                ? new Constant(inner.getExponent().getIntValue() * power.getExponent().getIntValue())
                : new Product(inner.getExponent().copy(), power.getExponent().copy());
        return new PowerOfPowerRule(power, new PowerExpression(inner.getBase().copy(), exponent).negateIf(power.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Multiply the exponents of", false, true);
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
