package unnamed;

/**
 * Cancels equal numerator and denominator: a/a becomes 1.
 */
public class DivisionCancelRule extends BaseRule {

    public DivisionCancelRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static DivisionCancelRule tryCreate(Division division) {
        Expression num = division.getNumerator();
        Expression den = division.getDenominator();
        if (den.isNumber() && den.getFloatValue() == 0) {
            return null;
        }
        if (!ExpressionEquality.isSameExpression(num.copy().setNegated(false), den.copy().setNegated(false))) {
            return null;
        }
        boolean negative = division.isNegated() ^ num.isNegated() ^ den.isNegated();
        return new DivisionCancelRule(division, new Constant(1).negateIf(negative));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Cancel the equal numerator and denominator of", false, true);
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
