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
        int fraction = -1;
        for (int i = 0; i < product.getChildCount(); i++) {
            if (product.getChild(i).copyWithoutParentheses().getType() == Expression.ExpressionType.QUOTIENT) {
                if (fraction >= 0) {
                    return null;
                }
                fraction = i;
            }
        }
        if (fraction < 0 || product.getChildCount() < 2) {
            return null;
        }
        Division d = (Division) product.getChild(fraction).copyWithoutParentheses();
        Expression numerator = d.getNumerator().copy();
        for (int i = 0; i < product.getChildCount(); i++) {
            if (i != fraction) {
                numerator = ExpressionMath.multiply(numerator, product.getChild(i));
            }
        }
        Expression result = new Division(numerator, d.getDenominator().copy());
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
