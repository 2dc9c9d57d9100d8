/*
 * Turns a one-argument function call whose argument carries a minus sign into a simpler form. For
 * the odd functions listed, the sign moves from the argument onto the whole call; for the even
 * ones it is dropped. tryCreate does the matching and builds the rewritten expression once.
 * getResult then returns a scoped copy of it on each call.
 */
package unnamed;

/**
 * Takes the sign out of an odd function and drops it inside an even one: sin(-x) becomes -sin(x), cos(-x) becomes cos(x).
 */
public class FunctionRewriteRule extends BaseRule {

    public FunctionRewriteRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static FunctionRewriteRule tryCreate(Function function, ExpressionEvaluator evaluator) {
        // Only a single argument that is negated and that ExpressionMath.isInteger rejects can go
        // on. So sin(x), a two-argument function, or an integer argument all make tryCreate return
        // null.
        if (function.getChildCount() != 1 || !function.getChild(0).isNegated() || ExpressionMath.isInteger(function.getChild(0))) {
            return null;
        }
        Expression.ExpressionType type = function.getType();
        boolean even = type == Expression.ExpressionType.COSINUS || type == Expression.ExpressionType.SECANT
                || type == Expression.ExpressionType.COSINUSH || type == Expression.ExpressionType.SECANTH;
        boolean odd = type == Expression.ExpressionType.SINUS || type == Expression.ExpressionType.TANGENT
                || type == Expression.ExpressionType.COTANGENT || type == Expression.ExpressionType.COSECANT
                || type == Expression.ExpressionType.ARCSIN || type == Expression.ExpressionType.ARCTAN
                || type == Expression.ExpressionType.SINUSH || type == Expression.ExpressionType.TANGENTH;
        if (!even && !odd) {
            return null;
        }
        Expression result = function.copy();
        // Trace for sin(-x): the copied call gets the argument x, odd is true, and negateIf yields
        // -sin(x). For cos(-x), odd is false, so the result stays cos(x).
        result.setChild(0, function.getChild(0).copy().setNegated(false));
        return new FunctionRewriteRule(function, result.negateIf(odd));
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify", false, true);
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
