/*
 * Looks for the first pair of root factors, in index order, that have the same index and no sign
 * of their own. It replaces that pair by a single root over the product of the two radicands. The
 * joined root takes the place of the first root, the second is dropped, and all other factors are
 * copied unchanged. The product's sign is applied to the rebuilt product, and null means no such
 * pair exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins roots of the same index: sqrt(a)*sqrt(b) becomes sqrt(ab).
 */
public class ProductRewriteRule extends BaseRule {

    public ProductRewriteRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ProductRewriteRule tryCreate(Product product, ExpressionEvaluator evaluator) {
        for (int i = 0; i < product.getChildCount(); i++) {
            for (int j = i + 1; j < product.getChildCount(); j++) {
                Expression a = product.getChild(i);
                Expression b = product.getChild(j);
                // Both factors must be roots, and unsigned, so that the sign needs no handling in
                // the join.
                if (a.getType() != Expression.ExpressionType.ROOT || b.getType() != Expression.ExpressionType.ROOT || a.isNegated() || b.isNegated()) {
                    continue;
                }
                RootExpression ra = (RootExpression) a;
                RootExpression rb = (RootExpression) b;
                // Roots of different index, as in sqrt(a)*cbrt(b), cannot be joined and are
                // skipped.
                if (!ExpressionEquality.isSameExpression(ra.getIndex(), rb.getIndex())) {
                    continue;
                }
                // For sqrt(a)*x*sqrt(b), out becomes [sqrt(a*b), x].
                List<Expression> out = new ArrayList<Expression>();
                for (int k = 0; k < product.getChildCount(); k++) {
                    if (k == i) {
                        out.add(new RootExpression(new Product(ra.getRadicand().copy(), rb.getRadicand().copy()), ra.getIndex().copy()));
                    } else if (k != j) {
                        out.add(product.getChild(k).copy());
                    }
                }
                // Only the first pair found is joined; a third root with the same index waits for
                // another application.
                return new ProductRewriteRule(product, ExpressionMath.productOf(out).negateIf(product.isNegated()));
            }
        }
        return null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify the product", false, true);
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
