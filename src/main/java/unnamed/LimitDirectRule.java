/*
 * Recognizes a limit whose body, once its brackets are removed, is exactly the limit variable, and
 * rewrites it as a copy of the limit point. tryCreate builds the rule, and getResult hands out a
 * scoped copy of that point.
 */
package unnamed;

/**
 * The limit of the variable itself is the limit point.
 */
public class LimitDirectRule extends BaseRule {

    public LimitDirectRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitDirectRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Expression body = limit.getBody().copyWithoutParentheses();
        // The null check on the limit variable comes before its name is read, so a limit without a
        // variable is refused here.
        if (body.getType() != Expression.ExpressionType.VARIABLE || limit.getVariable() == null
                || !((Variable) body).getName().equals(limit.getVariable().getName())) {
            return null;
        }
        // The point takes the sign of a negated body such as -x and of a negated limit, and the
        // two cancel, so -lim(x->a,-x) gives a.
        return new LimitDirectRule(limit, limit.getLimitPoint().copy().negateIf(body.isNegated() ^ limit.isNegated()));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("lim_var", false, true);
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
