/*
 * Holds the kept factors as its operands and rebuilds them into one new product on each getResult
 * call.
 */
package unnamed;

/**
 * The factors that stay, written as one product.
 */
public class ProductSolution extends BaseRule {

    public ProductSolution(Expression[] factors) {
        super(factors);
    }

    @Override
    public Description describe() {
        // There is no text for this step; describe returns null.
        return null;
    }

    @Override
    public Expression getResult() {
        // Each operand is copied, so the product returned never shares nodes with the operands
        // held here.
        Expression[] factors = new Expression[operands.length];
        for (int i = 0; i < operands.length; i++) {
            factors[i] = operands[i].copy();
        }
        Expression result = new Product(factors);
        result.setScope(this);
        return result;
    }
}
