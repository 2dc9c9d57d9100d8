/*
 * Recognises a one-argument trigonometric function applied directly to its own inverse and keeps
 * the inner argument as the result. tryCreate returns null as soon as any check fails. getResult
 * later returns a scoped copy of the stored result.
 */
package unnamed;

/**
 * Cancels a function applied to its inverse: sin(arcsin(x)) becomes x.
 */
public class FunctionSimplifyRule extends BaseRule {

    public FunctionSimplifyRule(Expression expression, Expression result) {
        super(expression, result);
    }

    /**
     * Null when the rule does not apply.
     */
    public static FunctionSimplifyRule tryCreate(Function function) {
        if (function.getChildCount() != 1 || function.isNegated()) {
            return null;
        }
        Expression inner = function.getChild(0).copyWithoutParentheses();
        Expression.ExpressionType type = function.getType();
        Expression.ExpressionType innerType = inner.getType();
        // && binds tighter than ||, so each line pairs one outer type with its inverse. sin around
        // arccos, for example, matches none of the four lines.
        boolean inverse = type == Expression.ExpressionType.SINUS && innerType == Expression.ExpressionType.ARCSIN
                || type == Expression.ExpressionType.COSINUS && innerType == Expression.ExpressionType.ARCCOS
                || type == Expression.ExpressionType.TANGENT && innerType == Expression.ExpressionType.ARCTAN
                || type == Expression.ExpressionType.COTANGENT && innerType == Expression.ExpressionType.ARCCOT;
        // A negated outer or inner call is refused, together with the check above. Otherwise
        // -sin(arcsin(x)) or sin(-arcsin(x)) would reduce to x and lose the sign.
        if (!inverse || inner.isNegated() || inner.getChildCount() != 1) {
            return null;
        }
        return new FunctionSimplifyRule(function, inner.getChild(0).copy());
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
