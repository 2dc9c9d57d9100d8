/*
 * Answers a limit directly by putting the point into the body. The rule is refused when the point
 * involves infinity, when the body is undefined there, or when LimitPowerOneRule reports an
 * indeterminate form; otherwise the substituted value, with the limit's sign, is the result.
 */
package unnamed;

/**
 * Works out a limit by putting in the limit point where the expression is defined there.
 */
public class LimitSubstitutionRule extends BaseRule {

    public LimitSubstitutionRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitSubstitutionRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Expression point = limit.getLimitPoint();
        Expression body = limit.getBody();
        if (point.containsType(Expression.ExpressionType.INFINITY) || !LimitExpression.isDefinedAt(body, point)
                || LimitPowerOneRule.isIndeterminate(body, limit)) {
            return null;
        }
        Expression result = new SubstituteExpression(body, limit.getVariable(), point).getSubstituted();
        return new LimitSubstitutionRule(limit, result.negateIf(limit.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Find limit by substitution", false, true);
        // Only the limit point is shown, not the whole limit; operands[0] must be a
        // LimitExpression, as tryCreate passes it, or the cast fails.
        description.addExpression(((LimitExpression) operands[0]).getLimitPoint());
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
