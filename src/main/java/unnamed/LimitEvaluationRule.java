/*
 * Replaces a limit whose body does not contain the limit variable with a copy of that body, signed
 * like the limit. getResult returns a scoped copy of it.
 */
package unnamed;

/**
 * A limit of an expression without the limit variable is the expression itself.
 */
public class LimitEvaluationRule extends BaseRule {

    public LimitEvaluationRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitEvaluationRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Expression body = limit.getBody();
        // A body that holds another limit is refused even when it is free of the variable, so a
        // nested limit is never passed through unsolved.
        if (ExpressionMath.hasVariable(body, limit.getVariable()) || body.containsType(Expression.ExpressionType.LIMITEXPRESSION)) {
            return null;
        }
        // A negated limit negates the copied body: -lim(x->2,5) gives -5.
        return new LimitEvaluationRule(limit, body.copy().negateIf(limit.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("lim_const", false, true);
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
