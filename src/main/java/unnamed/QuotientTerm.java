/*
 * Keeps a numerator and a denominator as its two operands, plus a sign. It builds the fraction
 * fresh on each getResult call.
 */
package unnamed;

/**
 * Writes a numerator over a denominator as one fraction.
 */
public class QuotientTerm extends BaseRule {
    /**
     * When true, the built division is negated.
     */
    public final boolean negative;

    public QuotientTerm(Expression numerator, Expression denominator, boolean negative) {
        super(numerator, denominator);
        this.negative = negative;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Divide", false, true);
        description.addExpression(operands[0]);
        description.addText("by", true, true);
        description.addExpression(operands[1]);
        return description;
    }

    @Override
    public Expression getResult() {
        // Both operands are copied, so the division shares no nodes with this step.
        Expression result = new Division(operands[0].copy(), operands[1].copy()).negateIf(negative);
        result.setScope(this);
        return result;
    }
}
