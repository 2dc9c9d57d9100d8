/*
 * Rule step that multiplies a product top and bottom by a multiplier. getResult divides the last
 * factor by the multiplier and puts the multiplier in front, so the value stays the same. Several
 * multipliers are combined into one Product, and a single one is used directly.
 */
package unnamed;

import java.util.List;

public class MultiplyOp extends BaseRule {

    public Expression multiplier;

    public MultiplyOp(Product product, List<Expression> multipliers) {
        super(product);

        // An empty list reaches multipliers.get(0), which throws IndexOutOfBoundsException.
        if (multipliers.size() > 1) {
            multiplier = new Product(multipliers.toArray(new Expression[0]));
        } else {
            multiplier = multipliers.get(0);
        }
    }

    @Override
    public Description describe() {
        Description description = new Description();

        description.addText("Multiply", false, true);
        description.addExpression(operands[0]);
        description.addText("top and bottom by", true, true);
        description.addExpression(multiplier);

        return description;
    }

    @Override
    public Product getResult() {
        CompositeTerm product = (Product) operands[0].copy();

        // Example: the product a·b with multiplier m becomes m·(a·(b/m)).
        product.setChild(product.getChildCount() - 1, new Division(product.getChild(product.getChildCount() - 1), multiplier));

        Product outputProduct = new Product(multiplier.copy(), product);

        // The outer product takes on the original product's sign.
        outputProduct.setNegated(operands[0].isNegated());
        outputProduct.setScope(this);

        return outputProduct;
    }
}
