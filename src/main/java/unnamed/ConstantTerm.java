package unnamed;

/**
 * Base of the number literals (Constant, FloatNumber). A literal has no children and is always a
 * number; its text form is its printed value.
 */
public abstract class ConstantTerm extends LeafExpression {

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isNumber() {
        return true;
    }

    @Override
    public String toExpressionString() {
        return toString();
    }
}
