package unnamed;

import java.util.List;

/**
 * Builds a product from a list of factors: 1 for none, the factor itself for one.
 */
public class ExpressionBuilder {
    public static Expression productOf(List<Expression> factors) {
        return ExpressionMath.productOf(factors);
    }
}
