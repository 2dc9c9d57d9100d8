/*
 * Rewrites the integral of a sum as a sum of integrals, one per term. Each keeps the variable and
 * copies of the bounds. A negated term has its minus moved in front of its own integral, and the
 * original integral's sign is applied to the whole sum.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the integral of a sum into the sum of the integrals.
 */
public class IntegralSplitRule extends BaseRule {

    public IntegralSplitRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static IntegralSplitRule tryCreate(Integral integral, ExpressionEvaluator evaluator) {
        Expression integrand = integral.getIntegrand().copyWithoutParentheses();
        if (integrand.getType() != Expression.ExpressionType.SUM) {
            return null;
        }
        List<Expression> out = new ArrayList<Expression>();
        for (Expression term : ExpressionMath.terms(integrand)) {
            // A negated whole number such as -3 stays inside as the integrand. Any other negated
            // term is un-negated, and the minus goes on its integral: x^2 - sin(x) gives
            // integral(x^2) + (-integral(sin(x))).
            boolean negative = term.isNegated() && !ExpressionMath.isInteger(term);
            // The term is copied before setNegated, so the original integrand is not changed.
            Expression t = negative ? term.copy().setNegated(false) : term;
            Integral part = integral.isDefinite()
                    ? new Integral(integral.getVariable(), t, integral.getLowerLimit().copy(), integral.getUpperLimit().copy())
                    : new Integral(integral.getVariable(), t);
            out.add(part.negateIf(negative));
        }
        // The whole sum takes the sign of the original integral.
        return new IntegralSplitRule(integral, ExpressionMath.sumOf(out).negateIf(integral.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Integrate term by term", false, true);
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
