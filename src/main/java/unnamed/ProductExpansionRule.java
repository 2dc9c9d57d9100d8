/*
 * Multiplies out a product in which some factor is a sum. The factors are folded from left to
 * right with ExpressionMath.expand, and then the product's own minus sign is put on every
 * resulting term. expandProduct is public and static and returns null when nothing can be
 * expanded, so tryCreate only adds the mode check and wraps the result in a step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiplies out a product that contains a sum: 2(x + 1) becomes 2x + 2.
 */
public class ProductExpansionRule extends BaseRule {

    public ProductExpansionRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ProductExpansionRule tryCreate(Product product, ExpressionEvaluator evaluator) {
        // In factoring mode (2) products are kept as they are.
        if (!evaluator.isNotModeTwo()) {
            return null;
        }
        Expression result = expandProduct(product);
        return result == null ? null : new ProductExpansionRule(product, result);
    }

    /**
     * The product multiplied out when one of its factors is a sum, otherwise null.
     */
    public static Expression expandProduct(Expression product) {
        Expression p = product.copyWithoutParentheses();
        // A lone factor or a node that is not a product has nothing to distribute.
        if (p.getType() != Expression.ExpressionType.PRODUCT || p.getChildCount() < 2) {
            return null;
        }
        boolean hasSum = false;
        for (int i = 0; i < p.getChildCount(); i++) {
            // Factors are tested with their brackets stripped, so (x + 1) counts as a sum.
            hasSum |= p.getChild(i).copyWithoutParentheses().getType() == Expression.ExpressionType.SUM;
        }
        if (!hasSum) {
            return null;
        }
        // The running result starts as the first factor, and each later factor is expanded into it
        // in order: for 2(x + 1) the result starts as 2, and x + 1 is then expanded into it.
        Expression result = p.getChild(0).copyWithoutParentheses();
        for (int i = 1; i < p.getChildCount(); i++) {
            result = ExpressionMath.expand(result, p.getChild(i));
        }
        // Only the factors are passed to expand, not the product's sign, so the sign is applied
        // here term by term: -2(x + 1) gives a sum whose terms are each negated.
        if (p.isNegated()) {
            List<Expression> negated = new ArrayList<Expression>();
            for (Expression term : ExpressionMath.terms(result)) {
                negated.add(term.negate());
            }
            result = ExpressionMath.sumOf(negated);
        }
        return result;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Expand the term", false, true);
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
