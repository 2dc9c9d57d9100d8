package unnamed;

/**
 * Multiplies the exponents of a power of a power, (x^2)^3 becomes x^6; a root raised to its index
 * is its radicand, (sqrt(x))^2 becomes x, and a root of a whole number raised past its index
 * gives a whole power times the root: (sqrt(2))^3 becomes 2^1*sqrt(2).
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
        // a root of a whole number raised past its index: (√2)^3 = 2√2, (√3)^4 = 3^2
        if (base.getType() == Expression.ExpressionType.ROOT && !base.isNegated() && ExpressionMath.isInteger(power.getExponent())
                && ExpressionMath.isInteger(((RootExpression) base).getIndex()) && ExpressionMath.isInteger(((RootExpression) base).getRadicand())) {
            int n = power.getExponent().getIntValue();
            int k = ((RootExpression) base).getIndex().getIntValue();
            Expression radicand = ((RootExpression) base).getRadicand();
            if (k >= 2 && n > k && n < 64 && radicand.getIntValue() >= 2) {
                Expression whole = new PowerExpression(radicand.copy(), new Constant(n / k));
                Expression rest = n % k == 0 ? null : n % k == 1 ? base.copy() : new PowerExpression(new ParenthesisNode(base.copy()), new Constant(n % k));
                return new PowerOfPowerRule(power, (rest == null ? whole : new Product(whole, rest)).negateIf(power.isNegated()));
            }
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
