package unnamed;

import unnamed.Expression.ExpressionType;

/**
 * A root whose index is no whole number is written as a power, ᵏ√u = u^(1/k), so that the rules for
 * powers (L'Hôpital's rule among them) apply: lim(x→0) (ᵏ√(1+x) − 1)/x = lim(x→0) ((1+x)^(1/k) − 1)/x.
 */
public class LimitRootPowerRule extends BaseRule {

    public LimitRootPowerRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static LimitRootPowerRule tryCreate(LimitExpression limit, ExpressionEvaluator evaluator) {
        Variable v = limit.getVariable();
        if (v == null) {
            return null;
        }
        Expression body = limit.getBody().copy();
        Expression result = rewrite(body, v);
        if (result == null) {
            return null;
        }
        return new LimitRootPowerRule(limit, new LimitExpression(v, limit.getLimitPoint().copy(), result).negateIf(limit.isNegated()));
    }

    /**
     * e with each root of an expression in v whose index is no whole number (and has no v) written as a
     * power, or null when there is none.
     */
    private static Expression rewrite(Expression e, Variable v) {
        if (e.getType() == ExpressionType.ROOT) {
            RootExpression root = (RootExpression) e;
            Expression index = root.getIndex();
            if (index != null && index.getType() != ExpressionType.INTEGER && !ExpressionMath.hasVariable(index, v) && ExpressionMath.hasVariable(root.getRadicand(), v)) {
                return new PowerExpression(root.getRadicand().copyWithoutParentheses(), new Division(new Constant(1), index.copy())).negateIf(root.isNegated());
            }
        }
        boolean changed = false;
        for (int i = 0; i < e.getChildCount(); i++) {
            Expression child = rewrite(e.getChild(i), v);
            if (child != null) {
                e.setChild(i, child);
                changed = true;
            }
        }
        return changed ? e : null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("into_exponent_form", false, true);
        description.addExpression(operands[1]);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = operands[1].copy();
        result.setScope(this);
        return result;
    }
}
