package unnamed;

/**
 * Collects the parts of a numerator or denominator side by side: its result is the product of the
 * results of its steps, 1 when there are none.
 */
public class FractionStepBase extends CombinedSolution {

    public FractionStepBase(Expression expression, Solution[] steps) {
        super(expression, steps);
    }

    /**
     * Multiplies the fractions of a product into one fraction: (a/b)(c/d) becomes (ac)/(bd). Null
     * unless the product has at least two fractions.
     */
    public static Solution tryCreate(Product product, ExpressionEvaluator evaluator) {
        int fractions = 0;
        Expression top = new Constant(1);
        Expression bottom = new Constant(1);
        boolean negative = product.isNegated();
        for (int i = 0; i < product.getChildCount(); i++) {
            Expression f = product.getChild(i).copyWithoutParentheses();
            if (f.getType() == Expression.ExpressionType.QUOTIENT) {
                fractions++;
                negative ^= f.isNegated();
                top = ExpressionMath.multiply(top, ((Division) f).getNumerator());
                bottom = ExpressionMath.multiply(bottom, ((Division) f).getDenominator());
            } else {
                top = ExpressionMath.multiply(top, f);
            }
        }
        if (fractions < 2) {
            return null;
        }
        Expression result = new Division(top, bottom).negateIf(negative);
        Description description = new Description();
        description.addText("Multiply the fractions", false, true);
        description.addExpression(product);
        return ExprUtil.createFunction(result, description);
    }

    @Override
    public Expression getResult() throws EvaluationException {
        Expression[] results = getStepResults();
        Expression result;
        if (results.length == 0) {
            result = new Constant(1);
        } else if (results.length == 1) {
            result = results[0].copy();
        } else {
            result = new Product(results);
        }
        result.negateIf(negated);
        return result;
    }
}
