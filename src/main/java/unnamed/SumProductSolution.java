/*
 * Keeps the expression and the denominator as operands 0 and 1 and builds the fraction from copies
 * of both on request, so the stored operands stay unchanged.
 */
package unnamed;

/**
 * Writes an expression as a fraction over the given denominator: f becomes f/1.
 */
public class SumProductSolution extends BaseRule {
    /**
     * When true, the whole fraction is negated, not only the numerator.
     */
    public final boolean negative;

    public SumProductSolution(Expression expression, Expression denominator, boolean negative) {
        super(expression, denominator);
        this.negative = negative;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Write", false, true);
        description.addExpression(operands[0]);
        description.addText("as a fraction", true, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = new Division(operands[0].copy(), operands[1].copy()).negateIf(negative);
        result.setScope(this);
        return result;
    }
}
