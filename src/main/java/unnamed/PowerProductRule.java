/*
 * Builds the step that turns a power of a product with a whole-number exponent into a product of
 * powers, one per factor. The original power and the finished result are stored as the rule's
 * operands: describe shows the first and getResult hands out a copy of the second.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Raises each factor of a product to the power: (2x)^2 becomes 2^2*x^2.
 */
public class PowerProductRule extends BaseRule {

    public PowerProductRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static PowerProductRule tryCreate(PowerExpression power, ExpressionEvaluator evaluator) {
        Expression base = power.getBase().copyWithoutParentheses();
        // The base is tested with its brackets stripped, so (2x)^2 is seen as the product 2x; a
        // symbolic exponent such as (2x)^n is left alone.
        if (base.getType() != Expression.ExpressionType.PRODUCT || !ExpressionMath.isInteger(power.getExponent())) {
            return null;
        }
        List<Expression> out = new ArrayList<Expression>();
        for (int i = 0; i < base.getChildCount(); i++) {
            out.add(new PowerExpression(base.getChild(i).copy(), power.getExponent().copy()));
        }
        // A minus inside the bracket survives only an odd exponent, and it is combined with the
        // power's own sign: for -(-2x)^3 both are true, so the result is not negated.
        boolean negative = base.isNegated() && power.getExponent().getIntValue() % 2 != 0;
        return new PowerProductRule(power, ExpressionMath.productOf(out).negateIf(negative ^ power.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Raise each factor to the power", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        // A new copy is handed out on each call, so setting its scope leaves the stored result as
        // it was.
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
