/*
 * Folds the trivial powers by trying the cases in a fixed order and stopping at the first match;
 * the power's own minus sign is carried onto the result, and anything else gives null.
 */
package unnamed;

/**
 * Simplifies powers with exponent 0 or 1 and powers of 0 and 1.
 */
public class PowerSimplifyRule extends BaseRule {

    public PowerSimplifyRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static PowerSimplifyRule tryCreate(PowerExpression power, ExpressionEvaluator evaluator) {
        Expression base = power.getBase();
        Expression exponent = power.getExponent();
        Expression result;
        // Without this check, a power such as 1^∞ would be folded to 1 by the base-one case.
        if (power.containsType(Expression.ExpressionType.INFINITY)) {
            return null;
        }
        // Exponent 1 is tried first, so 0^1 is handled here and becomes 0.
        if (ExpressionMath.isInteger(exponent) && exponent.getIntValue() == 1) {
            result = base.copy();
        } else if (ExpressionMath.isInteger(exponent) && exponent.getIntValue() == 0 && !(base.isNumber() && base.getFloatValue() == 0)) {
            result = new Constant(1);
        } else if (ExpressionMath.isInteger(base) && base.getIntValue() == 1) {
            result = new Constant(1);
        } else if (ExpressionMath.isInteger(base) && base.getIntValue() == 0 && exponent.isNumber() && exponent.getFloatValue() > 0) {
            result = new Constant(0);
        } else {
            return null;
        }
        return new PowerSimplifyRule(power, result.negateIf(power.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify", false, true);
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
