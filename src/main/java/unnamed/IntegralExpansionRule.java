/*
 * Offers a rewrite of an integral whose integrand can be multiplied out. A product goes through
 * ProductExpansionRule.expandProduct and a power through PowerExpandRule. The expanded integrand
 * is put into a new Integral over the same variable, with copies of the bounds when the integral
 * is definite.
 */
package unnamed;

/**
 * Multiplies out the integrand before integrating: the integral of x(x + 1) becomes the integral of x^2 + x.
 */
public class IntegralExpansionRule extends BaseRule {

    public IntegralExpansionRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static IntegralExpansionRule tryCreate(Integral integral, ExpressionEvaluator evaluator) {
        // The type tests and the expansion work on this copy, so the integral's own child is never
        // changed.
        Expression integrand = integral.getIntegrand().copyWithoutParentheses();
        Expression expanded = null;
        if (integrand.getType() == Expression.ExpressionType.PRODUCT) {
            expanded = ProductExpansionRule.expandProduct(integrand);
        } else if (integrand.getType() == Expression.ExpressionType.RAISEDEXPRESSION) {
            PowerExpandRule rule = PowerExpandRule.tryCreate((PowerExpression) integrand, evaluator);
            expanded = rule == null ? null : rule.getResult();
        }
        // Any other integrand type, or a power that PowerExpandRule cannot expand, leaves expanded
        // null and gives no rule.
        if (expanded == null) {
            return null;
        }
        // The lower bound is passed as lowerLimit, so children 2 and 3 keep the positions they had
        // in the original.
        Integral result = integral.isDefinite()
                ? new Integral(integral.getVariable(), expanded, integral.getLowerLimit().copy(), integral.getUpperLimit().copy())
                : new Integral(integral.getVariable(), expanded);
        // The original's sign moves onto the new integral, so -integral(x(x+1),x) becomes
        // -integral(x^2+x,x).
        return new IntegralExpansionRule(integral, result.negateIf(integral.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Expand the term", false, true);
        description.addExpression(((Integral) operands[0]).getIntegrand());
        return description;
    }

    @Override
    public Expression getResult() {
        // Each call returns a fresh copy tied to this rule by setScope, so a caller that edits the
        // result cannot alter the stored operand.
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
