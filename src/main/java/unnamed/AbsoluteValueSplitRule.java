/*
 * Rule for |ab| = |a||b|. tryCreate builds the product of the factors' absolute values up front
 * and stores it as the second operand. describe shows the original expression under "Simplify",
 * and getResult returns a scoped copy of the stored product.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the absolute value of a product: |ab| becomes |a||b|.
 */
public class AbsoluteValueSplitRule extends BaseRule {

    public AbsoluteValueSplitRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static AbsoluteValueSplitRule tryCreate(AbsoluteValue absoluteValue) {
        // Parentheses are removed first, so a bracketed product is still seen as a product.
        Expression argument = absoluteValue.getChild(0).copyWithoutParentheses();
        // Only products that contain a variable are split; purely numeric products are left alone.
        if (argument.getType() != Expression.ExpressionType.PRODUCT || !argument.containsType(Expression.ExpressionType.VARIABLE)) {
            return null;
        }
        List<Expression> out = new ArrayList<Expression>();
        for (int i = 0; i < argument.getChildCount(); i++) {
            // Each factor loses its sign, since |-a| equals |a|.
            Expression f = argument.getChild(i).copy().setNegated(false);
            // Non-negative number factors come out of the bars unchanged, so |2x| becomes 2|x|.
            out.add(f.isNumber() && f.getFloatValue() >= 0 ? f : new AbsoluteValue(f));
        }
        // The outer sign is kept: -|2x| becomes -(2|x|).
        return new AbsoluteValueSplitRule(absoluteValue, ExpressionMath.productOf(out).negateIf(absoluteValue.isNegated()));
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
