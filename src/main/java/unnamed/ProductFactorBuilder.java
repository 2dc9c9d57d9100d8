package unnamed;

/**
 * The step that simplifies a product (an exponent made of several factors), or null when it is
 * already as simple as it gets.
 */
public class ProductFactorBuilder {
    public static Solution build(Product product) {
        Solution step = new ExpressionEvaluator().evaluate(product);
        return step != null && step.isApplied() ? step : null;
    }
}
