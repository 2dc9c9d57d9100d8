package unnamed;

/**
 * A single rewrite step: it works on its input expressions and computes one result.
 */
public abstract class BaseRule extends Solution {
    public Expression[] operands;

    public BaseRule() {
    }

    public BaseRule(Expression... operands) {
        this.operands = operands;
    }

    @Override
    public Expression[] getChildren() {
        return operands == null ? new Expression[0] : operands;
    }

    /**
     * The variable the expression is about: the variable of a limit, integral or derivative,
     * otherwise the first variable in it. Null when it has none.
     */
    public static Variable getVariable(Expression expression) {
        return expression == null ? null : expression.getVariable();
    }
}
