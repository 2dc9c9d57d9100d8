/*
 * Looks for the first pair of factors that share a base, comparing them without their minus signs.
 * When a pair is found, the whole product and 1 are handed to ExpressionMath.multiply, and what it
 * returns becomes the result. The pair only decides whether the rule applies, not the result.
 */
package unnamed;

/**
 * Multiplies equal bases by adding their exponents: x*x^2 becomes x^3.
 */
public class ProductMergeRule extends BaseRule {

    public ProductMergeRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ProductMergeRule tryCreate(Product product) {
        for (int i = 0; i < product.getChildCount(); i++) {
            for (int j = i + 1; j < product.getChildCount(); j++) {
                Expression a = product.getChild(i);
                Expression b = product.getChild(j);
                // a named constant (a parameter held fixed) merges like a variable: a^3*a becomes a^4
                if (a.isNumber() && !isConstantPower(a) || b.isNumber() && !isConstantPower(b)) {
                    // A plain number in either place skips the pair, so 2*2^x is not merged here;
                    // isConstantPower is what lets named constants through.
                    continue;
                }
                // The signs are cleared on copies, so -x and x^2 are both seen with base x while
                // the product itself stays unchanged.
                Expression baseA = (Expression) ExpressionMath.baseAndExponent(a.copy().setNegated(false))[0];
                Expression baseB = (Expression) ExpressionMath.baseAndExponent(b.copy().setNegated(false))[0];
                if (ExpressionEquality.isSameExpression(baseA, baseB)) {
                    // Multiplying by 1 keeps the value, and the search stops at the first pair
                    // that matches.
                    return new ProductMergeRule(product, ExpressionMath.multiply(product, new Constant(1)));
                }
            }
        }
        return null;
    }

    private static boolean isConstantPower(Expression e) {
        // True only for a named number that has a constant node inside it.
        return ExpressionMath.isNamedNumber(e) && e.containsType(Expression.ExpressionType.CONSTANT);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Multiply together", false, true);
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
