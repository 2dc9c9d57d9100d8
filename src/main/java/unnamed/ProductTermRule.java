/*
 * Requires exactly one fraction among the factors, whether or not it is in parentheses, and at
 * least two factors in all. Every other factor is multiplied into the fraction's numerator. An
 * integer factor is first reduced by its greatest common divisor with an integer denominator. The
 * result is a division, or just the numerator when the denominator reduces to 1. Its sign combines
 * the product's sign with the fraction's.
 */
package unnamed;

/**
 * Multiplies a factor into a fraction: 2*(x/3) becomes 2x/3.
 */
public class ProductTermRule extends BaseRule {

    public ProductTermRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ProductTermRule tryCreate(Product product, ExpressionEvaluator evaluator) {
        // A second fraction ends the search with null: 2*(x/3)*(y/5) is left unchanged.
        int fraction = -1;
        for (int i = 0; i < product.getChildCount(); i++) {
            if (product.getChild(i).copyWithoutParentheses().getType() == Expression.ExpressionType.QUOTIENT) {
                if (fraction >= 0) {
                    return null;
                }
                fraction = i;
            }
        }
        // A product holding only the fraction has nothing to multiply in.
        if (fraction < 0 || product.getChildCount() < 2) {
            return null;
        }
        Division d = (Division) product.getChild(fraction).copyWithoutParentheses();
        Expression numerator = d.getNumerator().copy();
        Expression denominator = d.getDenominator().copy();
        // For 6*(x/4): g = gcd(6, 4) = 2, so the factor becomes 3 and the denominator 2, giving
        // 3x/2. The reduced denominator is carried on to the next factor.
        for (int i = 0; i < product.getChildCount(); i++) {
            if (i != fraction) {
                Expression factor = product.getChild(i);
                // A whole factor cancels against a whole denominator first: 5000000*(a*x/5000000)
                // is a*x, where the product 5000000*a would not fit in an int.
                if (ExpressionMath.isInteger(factor) && ExpressionMath.isInteger(denominator)
                        && denominator.getIntValue() != 0) {
                    // The zero check above keeps g from being built from a zero denominator.
                    int g = ExpressionMath.gcd(factor.getIntValue(), denominator.getIntValue());
                    factor = new Constant(factor.getIntValue() / g);
                    denominator = new Constant(denominator.getIntValue() / g);
                }
                numerator = ExpressionMath.multiply(numerator, factor);
            }
        }
        // For 4*(x/4) the denominator reduces to 1, so the result is the product of x and the
        // reduced factor, with no division.
        Expression result = ExpressionMath.isInteger(denominator) && denominator.getIntValue() == 1
                ? numerator : new Division(numerator, denominator);
        // XOR lets the two signs cancel: -(2*(-(x/3))) gives 2x/3.
        return new ProductTermRule(product, result.negateIf(product.isNegated() ^ d.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Multiply", false, true);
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
