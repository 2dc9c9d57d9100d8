/*
 * Scans every pair of factors in order and picks the first two powers with the same base where at
 * least one exponent is not an integer. Each of the two powers must also be free of its own sign.
 * The pair becomes one power with the summed exponent, placed where the first of the pair stood.
 * The second power is dropped, and the other factors are copied in their order. It returns null
 * when no such pair exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds non-numeric exponents of equal bases: x^a*x^b becomes x^(a+b).
 */
public class ProductPowerRule extends BaseRule {

    public ProductPowerRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ProductPowerRule tryCreate(Product product) {
        for (int i = 0; i < product.getChildCount(); i++) {
            for (int j = i + 1; j < product.getChildCount(); j++) {
                Expression a = product.getChild(i);
                Expression b = product.getChild(j);
                // A negated power such as -x^a is skipped, so signs never have to be merged here.
                if (a.getType() != Expression.ExpressionType.RAISEDEXPRESSION || b.getType() != Expression.ExpressionType.RAISEDEXPRESSION
                        || a.isNegated() || b.isNegated()) {
                    continue;
                }
                PowerExpression pa = (PowerExpression) a;
                PowerExpression pb = (PowerExpression) b;
                // Powers whose exponents are both integers are skipped, as in x^2*x^3. One
                // non-integer exponent is enough to go on, as in x^2*x^a.
                if (ExpressionMath.isInteger(pa.getExponent()) && ExpressionMath.isInteger(pb.getExponent())) {
                    continue;
                }
                if (!ExpressionEquality.isSameExpression(pa.getBase(), pb.getBase())) {
                    continue;
                }
                // For x^a*y*x^b with i = 0 and j = 2, out becomes [x^(a+b), y].
                List<Expression> out = new ArrayList<Expression>();
                for (int k = 0; k < product.getChildCount(); k++) {
                    if (k == i) {
                        out.add(new PowerExpression(pa.getBase().copy(), new SumTerm(pa.getExponent().copy(), pb.getExponent().copy())));
                    } else if (k != j) {
                        out.add(product.getChild(k).copy());
                    }
                }
                // Only the first matching pair is joined. Another pair, as in x^a*x^b*y^c*y^d, is
                // left for a later run of the rule.
                return new ProductPowerRule(product, ExpressionMath.productOf(out).negateIf(product.isNegated()));
            }
        }
        return null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify the product", false, true);
        description.addExpression(operands[0]);
        description.addText("by adding the exponents on common base", true, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
