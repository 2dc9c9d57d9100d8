/*
 * Finds the first number that follows a non-number factor, then rebuilds the product with every
 * numeric factor in front. Numbers keep their relative order, and the other factors keep theirs.
 * The product's own sign is put back on the result. The rebuilt expression is stored as the second
 * operand and copied out by getResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the number of a product first: x*2 becomes 2x.
 */
public class ProductOrderRule extends BaseRule {

    public ProductOrderRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ProductOrderRule tryCreate(Product product) {
        // -1 means no misplaced number has been found yet; the loop stops at the first one. For
        // x*2*y that is index 1, while 2*x or 2*3*x give -1 and the rule does not apply.
        int at = -1;
        for (int i = 1; i < product.getChildCount() && at < 0; i++) {
            if (product.getChild(i).isNumber() && !product.getChild(i - 1).isNumber()) {
                at = i;
            }
        }
        if (at < 0) {
            return null;
        }
        // Two passes give a stable split: x*2*y*3 becomes 2*3*x*y.
        List<Expression> out = new ArrayList<Expression>();
        for (int i = 0; i < product.getChildCount(); i++) {
            if (product.getChild(i).isNumber()) {
                out.add(product.getChild(i).copy());
            }
        }
        for (int i = 0; i < product.getChildCount(); i++) {
            if (!product.getChild(i).isNumber()) {
                out.add(product.getChild(i).copy());
            }
        }
        // Only the children are copied, so the product's own negation would be lost without
        // negateIf.
        return new ProductOrderRule(product, ExpressionMath.productOf(out).negateIf(product.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Order factors for", false, true);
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
