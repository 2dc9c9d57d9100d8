package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a fraction with a sum on top and a single term below that shares a factor with a term
 * on top, so that that part can be reduced: (3x^2 + 1)/x^2 becomes 3x^2/x^2 + 1/x^2.
 */
public class DivisionSplitRule extends BaseRule {

    public DivisionSplitRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static DivisionSplitRule tryCreate(Division division, ExpressionEvaluator evaluator) {
        Expression num = division.getNumerator().copyWithoutParentheses();
        Expression den = division.getDenominator();
        // In factoring mode (2) a fraction is kept whole.
        if (!evaluator.isNotModeTwo() || num.getType() != Expression.ExpressionType.SUM || den.isNumber() || den.getType() == Expression.ExpressionType.SUM
                || !num.containsType(Expression.ExpressionType.VARIABLE)) {
            return null;
        }
        boolean reducible = false;
        for (Expression term : ExpressionMath.terms(num)) {
            List<Expression> pair = new ArrayList<Expression>();
            pair.add(term);
            pair.add(den);
            Expression common = FactorUtils.commonFactor(pair);
            // Outside calculus a part is split off a polynomial denominator only when it reduces
            // to no fraction at all, so that sums brought to one fraction stay so (see
            // SumFractionRule).
            reducible |= common != null && common.containsType(Expression.ExpressionType.VARIABLE)
                    && (!SumFractionRule.isAlgebraInput() || PolynomialForm.of(den, den.getVariable()) == null
                    || ExpressionEquality.isSameExpression(ExpressionMath.variablePart(common), ExpressionMath.variablePart(den)));
        }
        if (!reducible) {
            return null;
        }
        List<Expression> out = new ArrayList<Expression>();
        for (Expression term : ExpressionMath.terms(num)) {
            boolean negative = term.isNegated() && !ExpressionMath.isInteger(term);
            out.add(new Division(negative ? term.copy().setNegated(false) : term, den.copy()).negateIf(negative ^ division.isNegated()));
        }
        return new DivisionSplitRule(division, ExpressionMath.sumOf(out));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify the quotient", false, true);
        description.addExpression(operands[0]);
        description.addText(": (a + b)/c = ");
        description.addText("distributefractionsofintegralop", false, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
