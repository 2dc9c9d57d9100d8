package unnamed;

/**
 * Moves the signs of numerator and denominator in front of the fraction: a/(-b) becomes -a/b,
 * (-a)/b becomes -(a/b) and -(-a)/b becomes a/b.
 */
public class DivisionNormalizeRule extends BaseRule {

    public DivisionNormalizeRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static DivisionNormalizeRule tryCreate(Division division) {
        Expression num = division.getNumerator();
        Expression den = division.getDenominator();
        // the sign of a negative numerator goes in front of the fraction: -(-1)/2 (shown --1/2) is
        // 1/2, and a - 8/t^9 is no longer shown a+-8/t^9
        if (num.isNegated() && (division.isNegated() || num.getType() != Expression.ExpressionType.SUM) && !den.isNegated()) {
            return new DivisionNormalizeRule(division, new Division(num.copy().negate(), den.copy()).negateIf(!division.isNegated()));
        }
        if (!den.isNegated() || ExpressionMath.isInteger(den) && den.getIntValue() == 0) {
            return null;
        }
        // a sum on top changes the sign of each of its terms: a negated sum has no value of its own
        Expression top = num.getType() == Expression.ExpressionType.SUM && !num.isNegated()
                ? ExpressionMath.negatedTerms(num) : num.copy().negate();
        Division result = new Division(top, den.copy().negate());
        return new DivisionNormalizeRule(division, result.negateIf(division.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Resolve signs on fraction", false, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
