/*
 * Rewrites the limit of a sum as a sum of limits, one per term. The rule is refused when one
 * term's value at the point is large and positive while another's is large and negative, or when
 * any term is not defined at the point. The original limit and the split sum become the rule's two
 * operands.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the limit of a sum into the sum of the limits when each limit is finite.
 */
public class LimitSplitRule extends BaseRule {

    public LimitSplitRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitSplitRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Expression body = limit.getBody().copyWithoutParentheses();
        if (body.getType() != Expression.ExpressionType.SUM) {
            return null;
        }
        List<Expression> out = new ArrayList<Expression>();
        // ∞ − ∞ has no value: the terms are not split then
        boolean above = false;
        boolean below = false;
        for (Expression term : ExpressionMath.terms(body)) {
            // A term not defined at the point counts as 0 here, so it sets neither flag; such
            // terms are refused in the second loop.
            float value = LimitExpression.isDefinedAt(term, limit.getLimitPoint())
                    ? new SubstituteExpression(term, limit.getVariable(), limit.getLimitPoint()).getSubstituted().getFloatValue() : 0;
            // sec(π/2) in float is about −2.3·10^7, not ∞
            above |= value > 1e6;
            below |= value < -1e6;
        }
        // For example, terms evaluating to 3·10^7 and −2·10^7 set both flags, and the split is
        // refused.
        if (above && below) {
            return null;
        }
        for (Expression term : ExpressionMath.terms(body)) {
            // A negated term is split as minus the limit of its unnegated copy, so −sin(x) becomes
            // −lim sin(x); a negated whole number keeps its sign inside the limit.
            boolean negative = term.isNegated() && !ExpressionMath.isInteger(term);
            Expression t = negative ? term.copy().setNegated(false) : term;
            if (!LimitExpression.isDefinedAt(t, limit.getLimitPoint())) {
                return null;
            }
            out.add(new LimitExpression(limit.getVariable(), limit.getLimitPoint().copy(), t).negateIf(negative));
        }
        // The limit's own negation is moved onto the whole sum of limits.
        return new LimitSplitRule(limit, ExpressionMath.sumOf(out).negateIf(limit.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("lim_prop_sum", false, true);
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
