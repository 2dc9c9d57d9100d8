/*
 * Stores the division and the conjugate as operands. getResult multiplies both numerator and
 * denominator by a parenthesized copy of the conjugate, which leaves the value unchanged.
 */
package unnamed;

/**
 * Multiplies the numerator and the denominator of a fraction by the same expression (the
 * conjugate of the denominator).
 */
public class RationalizeStep extends BaseRule {

    public RationalizeStep(Division division, Expression conjugate) {
        super(division, conjugate);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Multiply the numerator and the denominator by", false, true);
        description.addExpression(operands[1]);
        return description;
    }

    @Override
    public Expression getResult() {
        Division division = (Division) operands[0];
        // Each side gets its own copy of the conjugate, so the two products share no nodes.
        Expression result = new Division(new Product(division.getNumerator().copy(), new ParenthesisNode(operands[1].copy())),
                new Product(division.getDenominator().copy(), new ParenthesisNode(operands[1].copy())));
        result.negateIf(division.isNegated());
        result.setScope(this);
        return result;
    }
}
