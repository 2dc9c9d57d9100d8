/*
 * Wraps exactly one child and passes on its priority, depth and numeric value, adding only the
 * brackets when written and its own sign.
 */
package unnamed;

/**
 * A bracketed group as typed by the user, with the inner expression as the only child. It keeps
 * the value and priority of its content.
 */
public class ParenthesisNode extends CompositeTerm {

    public ParenthesisNode() {
    }

    public ParenthesisNode(Expression inner) {
        super(new Expression[1]);
        children[0] = inner;
    }

    @Override
    public int getMaxArity() {
        return 1;
    }

    @Override
    public int getMinArity() {
        return 1;
    }

    /**
     * Priority and depth are the inner expression's, so the brackets themselves do not count as a
     * level.
     */
    @Override
    public int getPriority() {
        return children[0].getPriority();
    }

    @Override
    public int getDepth() {
        return children[0].getDepth();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.PARENTHESES;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitParenthesis(this);
    }

    @Override
    public float getFloatValue() {
        // The node's own minus applies on top of the child's value: a negated bracket around 3
        // gives -3.
        float r = children[0].getFloatValue();
        return negated ? -r : r;
    }

    @Override
    public double getDoubleValue() {
        double r = children[0].getDoubleValue();
        return negated ? -r : r;
    }

    @Override
    public String toExpressionString() {
        // The minus is written outside the brackets, as in "-(x+1)".
        String r = "(" + children[0].toExpressionString() + ")";
        return isNegated() ? "-" + r : r;
    }

    @Override
    public String toString() {
        String r = "(" + children[0].toString() + ")";
        return isNegated() ? "-" + r : r;
    }
}
