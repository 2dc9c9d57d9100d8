/*
 * Evaluates an integer base raised to an integer exponent into a constant, or into 1 over that
 * power when the exponent is negative. The value is fixed in tryCreate and getResult hands back a
 * copy.
 */
package unnamed;

/**
 * Works out a whole number raised to a whole number: 2^3 becomes 8, 2^-1 becomes 1/2.
 */
public class PowerConstantRule extends BaseRule {

    public PowerConstantRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static PowerConstantRule tryCreate(PowerExpression power) {
        Expression base = power.getBase().copyWithoutParentheses();
        Expression exponent = power.getExponent();
        if (!ExpressionMath.isInteger(base) || !ExpressionMath.isInteger(exponent)) {
            return null;
        }
        int n = exponent.getIntValue();
        int b = base.getIntValue();
        // Zero to a negative power would put zero in a denominator; exponents larger than 30 in
        // size are refused outright.
        if (Math.abs(n) > 30 || b == 0 && n < 0) {
            return null;
        }
        double value = Math.pow(b, Math.abs(n));
        // Checked in double before the int cast: 2^30 passes, while 3^20 (about 3.5e9) returns
        // null.
        if (Math.abs(value) > Integer.MAX_VALUE) {
            return null;
        }
        // For 2^-1 the power is pow(2, 1) = 2, giving the fraction 1/2.
        Expression result = n < 0 ? ExpressionMath.fraction(1, (int) value) : new Constant((int) value);
        return new PowerConstantRule(power, result.negateIf(power.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Calculate", false, true);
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
