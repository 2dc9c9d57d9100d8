/*
 * A two-child display node for an interval. The constructor places the bounds in child 0 and child
 * 1, and the two flags choose a square or round bracket for each end when the node is written out.
 * It reports the DISPLAY_EXPRESSION type, is never a number, and both value getters throw.
 */
package unnamed;

/**
 * An interval between two bounds, child 0 the lower and child 1 the upper bound. Each end is
 * open or closed; it prints as (a, b], [a, b) and so on. It has no numeric value.
 */
public class IntervalNode extends CompositeTerm {
    public boolean lowerClosed;
    public boolean upperClosed;

    public IntervalNode() {
    }

    public IntervalNode(Expression lower, Expression upper, boolean lowerClosed, boolean upperClosed) {
        // The array is created empty with length 2 and filled below, so both bounds are set before
        // the node is used.
        super(new Expression[2]);
        children[0] = lower;
        children[1] = upper;
        this.lowerClosed = lowerClosed;
        this.upperClosed = upperClosed;
    }

    public Expression getLower() {
        return children[0];
    }

    public Expression getUpper() {
        return children[1];
    }

    @Override
    public int getMaxArity() {
        return 2;
    }

    @Override
    public int getMinArity() {
        return 2;
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.DISPLAY_EXPRESSION;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitInterval(this);
    }

    @Override
    public Expression copyShallow() {
        // Only the flags and the level are carried over here. Children are not copied in this
        // method.
        IntervalNode copy = new IntervalNode();
        copy.lowerClosed = lowerClosed;
        copy.upperClosed = upperClosed;
        copy.setLevel(getLevel());
        return copy;
    }

    /**
     * Unlike Integral, which gives NaN as its float value, both getters here throw a
     * RuntimeException. Any caller that asks an interval for a value must expect an exception.
     */
    @Override
    public int getIntValue() {
        throw new RuntimeException("Attempt to calculate an interval");
    }

    @Override
    public float getFloatValue() {
        throw new RuntimeException("Attempt to calculate an interval");
    }

    @Override
    public boolean isNumber() {
        return false;
    }

    @Override
    public String toExpressionString() {
        // Example: lowerClosed true and upperClosed false with bounds 0 and 5 give "[0, 5)".
        // toString differs only in calling toString on the children.
        return (lowerClosed ? "[" : "(") + children[0].toExpressionString() + ", "
                + children[1].toExpressionString() + (upperClosed ? "]" : ")");
    }

    @Override
    public String toString() {
        return (lowerClosed ? "[" : "(") + children[0].toString() + ", "
                + children[1].toString() + (upperClosed ? "]" : ")");
    }
}
