package unnamed;

/**
 * Replaces a product of one factor by that factor.
 */
public class ProductSimplifier extends BaseRule {

    public ProductSimplifier(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ProductSimplifier tryCreate(Product product) {
        if (product.getChildCount() != 1) {
            return null;
        }
        return new ProductSimplifier(product, product.getChild(0).copy().negateIf(product.isNegated()));
    }

    /**
     * The product in a normal form: nested products flattened, numbers multiplied together and
     * equal bases joined.
     */
    public static ProductSimplifier simplify(Product product) {
        return new ProductSimplifier(product, ExpressionMath.multiply(product, new Constant(1)));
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
