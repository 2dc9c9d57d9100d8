/*
 * Walks the factors once and strips the sign from every negated factor that is not an integer,
 * flipping one running sign for each strip. Parentheses around a negated factor are dropped first,
 * unless the factor inside is a sum. The running sign starts from the product's own sign. The
 * stripped factors are rebuilt into a product carrying the final sign, or null is returned when
 * nothing was moved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the signs of the factors in front of the product: x*(-y) becomes -xy. Negative numbers
 * are left to ProductConstantRule.
 */
public class ProductSignRule extends BaseRule {

    public ProductSignRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ProductSignRule tryCreate(Product product) {
        // Starting from the product's sign means -(x*(-y)) ends positive: x*y.
        boolean negative = product.isNegated();
        boolean moved = false;
        List<Expression> out = new ArrayList<Expression>();
        for (int i = 0; i < product.getChildCount(); i++) {
            Expression f = product.getChild(i).copy();
            Expression inner = f.copyWithoutParentheses();
            // (-y) is unwrapped to -y so its sign can move. A negated sum in parentheses is kept
            // as it is.
            if (inner != f && inner.isNegated() && inner.getType() != Expression.ExpressionType.SUM) {
                f = inner;
            }
            // Each strip flips the sign, so (-x)*(-y) flips twice and ends as x*y.
            if (f.isNegated() && !ExpressionMath.isInteger(f)) {
                f.setNegated(false);
                negative = !negative;
                moved = true;
            }
            out.add(f);
        }
        // Without this check the rule would apply forever to a product that has no sign to move.
        if (!moved) {
            return null;
        }
        return new ProductSignRule(product, ExpressionMath.productOf(out).negateIf(negative));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Resolve the signs for", false, true);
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
