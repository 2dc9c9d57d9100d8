/*
 * Folds the integer factors of a product into one number in a single pass and sets the other
 * factors aside. A zero factor collapses the product to 0. Otherwise the product's own sign and
 * the sign of the number are combined, and the number's absolute value is put in front of the
 * remaining factors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiplies the numbers of a product: 2*3*x becomes 6x; a factor 0 makes it 0.
 */
public class ProductConstantRule extends BaseRule {

    public ProductConstantRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static ProductConstantRule tryCreate(Product product) {
        int number = 1;
        int numbers = 0;
        boolean zero = false;
        List<Expression> rest = new ArrayList<Expression>();
        for (int i = 0; i < product.getChildCount(); i++) {
            // Brackets are stripped only for the test; a factor that is not an integer is kept as
            // written, brackets included.
            Expression f = product.getChild(i).copyWithoutParentheses();
            if (ExpressionMath.isInteger(f)) {
                // a product beyond the int range is left as it is
                try {
                    number = Math.multiplyExact(number, f.getIntValue());
                } catch (ArithmeticException e) {
                    return null;
                }
                numbers++;
                zero |= f.getIntValue() == 0;
            } else {
                rest.add(product.getChild(i).copy());
            }
        }
        // Zero is returned only when no infinity is present, so a product like 0*∞ is not turned
        // into 0.
        if (zero && !product.containsType(Expression.ExpressionType.INFINITY)) {
            return new ProductConstantRule(product, new Constant(0));
        }
        // The rule applies to two or more numbers, or to a single 1 or -1 beside other factors:
        // -1*x goes on, while 3*x returns null.
        if (numbers < 2 && !(numbers == 1 && Math.abs(number) == 1 && !rest.isEmpty())) {
            return null;
        }
        // For -1*x the number is -1, so the result is negated, and since the 1 is dropped below,
        // the result is -x.
        boolean negative = product.isNegated() ^ number < 0;
        // The number is written out unless it is 1 beside other factors: 2*3*x gives 6*x, and 2*3
        // alone gives 6.
        if (Math.abs(number) != 1 || rest.isEmpty()) {
            rest.add(0, new Constant(Math.abs(number)));
        }
        return new ProductConstantRule(product, ExpressionMath.productOf(rest).negateIf(negative));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        // A zero result can only come from the zero branch, so it gets its own description.
        if (ExpressionMath.isInteger(operands[1]) && operands[1].getIntValue() == 0) {
            description.addText("product_with_factor_zero_is_zero", false, false);
            return description;
        }
        description.addText("Multiply together", false, true);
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
