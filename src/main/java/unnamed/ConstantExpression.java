/*
 * Wraps an expression as a Solution that was not applied: describe gives null, and getResult and
 * getChildren both return the wrapped expression itself, not a copy.
 */
package unnamed;

/**
 * The "no step applies" result: the expression stays as it is.
 */
public class ConstantExpression extends Solution {
    public final Expression expression;

    public ConstantExpression(Expression expression) {
        this.expression = expression;
    }

    @Override
    public Description describe() {
        return null;
    }

    @Override
    public Expression getResult() {
        return expression;
    }

    @Override
    public Expression[] getChildren() {
        return new Expression[] { expression };
    }

    @Override
    public boolean isApplied() {
        return false;
    }
}
