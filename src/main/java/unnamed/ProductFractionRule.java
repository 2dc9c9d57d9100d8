/*
 * Splits a product in one pass. Factors with a negative numeric exponent move to the bottom with
 * the exponent made positive, and all other factors stay on top. The result is their quotient,
 * with the product's own sign carried onto it, and it is null when nothing moves down.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes factors with a negative exponent as a fraction: x*y^-1 becomes x/y.
 */
public class ProductFractionRule extends BaseRule {

    public ProductFractionRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ProductFractionRule tryCreate(Product product) {
        List<Expression> top = new ArrayList<Expression>();
        List<Expression> bottom = new ArrayList<Expression>();
        for (int i = 0; i < product.getChildCount(); i++) {
            Expression f = product.getChild(i);
            // Only powers that are not negated move down, and the exponent must be a number: a
            // factor -y^-1 stays on top, and so does y^-n.
            if (f.getType() == Expression.ExpressionType.RAISEDEXPRESSION && !f.isNegated()
                    && ((PowerExpression) f).getExponent().isNegated() && ((PowerExpression) f).getExponent().isNumber()) {
                Expression exponent = ((PowerExpression) f).getExponent().copy().negate();
                Expression base = ((PowerExpression) f).getBase().copy();
                // An exponent that becomes 1 is dropped: x*y^-1 puts y in the denominator, while
                // x*y^-2 puts y^2 there.
                bottom.add(ExpressionMath.isInteger(exponent) && exponent.getIntValue() == 1 ? base : new PowerExpression(base, exponent));
            } else {
                top.add(f.copy());
            }
        }
        if (bottom.isEmpty()) {
            return null;
        }
        // Each side keeps the original order of its factors: 2*x^-1*y^-3 gives 2 divided by the
        // product of x and y^3.
        Expression result = new Division(ExpressionMath.productOf(top), ExpressionMath.productOf(bottom));
        return new ProductFractionRule(product, result.negateIf(product.isNegated()));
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
