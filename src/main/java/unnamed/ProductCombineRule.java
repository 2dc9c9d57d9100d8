package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the brackets around a product inside a product: 2(3x) becomes 2*3*x.
 */
public class ProductCombineRule extends BaseRule {

    public ProductCombineRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when no factor is itself a product.
     */
    public static ProductCombineRule tryCreate(ExpressionEvaluator evaluator, Product product) {
        List<Expression> out = new ArrayList<Expression>();
        boolean negative = product.isNegated();
        boolean changed = false;
        for (int i = 0; i < product.getChildCount(); i++) {
            Expression factor = product.getChild(i);
            Expression inner = factor.copyWithoutParentheses();
            if (inner.getType() == Expression.ExpressionType.PRODUCT) {
                negative ^= inner.isNegated();
                for (int j = 0; j < inner.getChildCount(); j++) {
                    out.add(inner.getChild(j).copy());
                }
                changed = true;
            } else {
                out.add(factor.copy());
            }
        }
        if (!changed) {
            return null;
        }
        ProductCombineRule rule = new ProductCombineRule(product, ExpressionMath.productOf(out).negateIf(negative));
        // Brackets that were never written out are removed without showing a step.
        rule.getStepInfo().setVisible(!product.toString().equals(rule.operands[1].toString()));
        return rule;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Remove the unnecessary parentheses for", false, true);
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
