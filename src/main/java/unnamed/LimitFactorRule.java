/*
 * Removes one common factor that contains the limit variable from the numerator and denominator of
 * a limit's quotient body. It returns the limit, at the same point, of what remains, and the first
 * matching pair found is the one cancelled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancels the factor that is zero at the limit point from a fraction: lim (x-1)x/(x-1) becomes lim x.
 */
public class LimitFactorRule extends BaseRule {

    public LimitFactorRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitFactorRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Expression body = limit.getBody().copyWithoutParentheses();
        if (body.getType() != Expression.ExpressionType.QUOTIENT) {
            return null;
        }
        Division division = (Division) body;
        List<Expression> top = ExpressionMath.factors(division.getNumerator());
        List<Expression> bottom = ExpressionMath.factors(division.getDenominator());
        // Pairs are searched numerator-first, and a factor free of the variable, such as a
        // constant 2 on both sides, is never cancelled here.
        for (int i = 0; i < top.size(); i++) {
            for (int j = 0; j < bottom.size(); j++) {
                if (ExpressionMath.hasVariable(top.get(i), limit.getVariable())
                        && ExpressionEquality.isSameExpression(top.get(i), bottom.get(j))) {
                    // The method returns right after these removals, so changing the lists while
                    // indexing them cannot skip a pair.
                    top.remove(i);
                    bottom.remove(j);
                    // The negations of the quotient and of both sides are folded into one sign on
                    // the remainder, so −(x−1)x/(x−1) gives lim −x.
                    boolean negative = division.isNegated() ^ division.getNumerator().isNegated() ^ division.getDenominator().isNegated();
                    Expression rest = ExpressionMath.divide(ExpressionMath.productOf(top), ExpressionMath.productOf(bottom)).negateIf(negative);
                    // The new limit keeps the variable and a copy of the point, and it carries the
                    // original limit's negation.
                    return new LimitFactorRule(limit, new LimitExpression(limit.getVariable(), limit.getLimitPoint().copy(), rest).negateIf(limit.isNegated()));
                }
            }
        }
        return null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplifying the function of the limit", false, true);
        description.addText("by factoring out and canceling common factors", false, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
