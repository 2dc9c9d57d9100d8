/*
 * Reduces a quotient of two whole numbers. tryCreate returns null unless the fraction can be
 * reduced or its denominator is negative, and getResult gives a scoped copy of the stored result.
 */
package unnamed;

/**
 * Reduces a fraction of whole numbers: 6/8 becomes 3/4, 8/4 becomes 2.
 */
public class DivisionConstantRule extends BaseRule {

    public DivisionConstantRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static DivisionConstantRule tryCreate(Division division) {
        Expression num = division.getNumerator();
        Expression den = division.getDenominator();
        // Both parts must be whole numbers and the denominator nonzero.
        if (!ExpressionMath.isInteger(num) || !ExpressionMath.isInteger(den) || den.getIntValue() == 0) {
            return null;
        }
        int n = num.getIntValue();
        int d = den.getIntValue();
        // A fraction already in lowest terms with a positive denominator means no change; 3/-4
        // still applies because of its sign.
        if (ExpressionMath.gcd(n, d) == 1 && d > 0) {
            return null;
        }
        // The quotient's own sign is applied on top of the reduced fraction.
        Expression result = ExpressionMath.fraction(n, d).negateIf(division.isNegated());
        return new DivisionConstantRule(division, result);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Reduce", false, true);
        description.addExpression(operands[0]);
        description.addText("by factoring out and canceling common factors", true, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
