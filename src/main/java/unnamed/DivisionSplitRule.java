package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a fraction with a sum on top and a single term below: (a + b)/c becomes a/c + b/c.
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
        if (num.getType() != Expression.ExpressionType.SUM || den.isNumber() || den.getType() == Expression.ExpressionType.SUM
                || !num.containsType(Expression.ExpressionType.VARIABLE)) {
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
        description.addText("Split the fraction", false, true);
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
