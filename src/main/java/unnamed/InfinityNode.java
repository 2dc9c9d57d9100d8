/*
 * A leaf node for infinity whose sign comes from the node's subtype. Its numeric values are the
 * signed float and double infinities, and it has a fixed priority and a depth of 1.
 */
package unnamed;

/**
 * Infinity. Parsed from "inf" or "∞", printed as "∞"; the text form is "inf".
 */
public class InfinityNode extends LeafExpression {

    public InfinityNode() {
    }

    @Override
    public int getPriority() {
        return 54;
    }

    @Override
    public int getDepth() {
        return 1;
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.INFINITY;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitInfinity(this);
    }

    @Override
    public Expression copyShallow() {
        // The copy takes over this node's level.
        Expression copy = new InfinityNode();
        copy.setLevel(getLevel());
        return copy;
    }

    /**
     * Casting infinity gives Integer.MAX_VALUE, or Integer.MIN_VALUE when negated.
     */
    @Override
    public int getIntValue() {
        return (int) getFloatValue();
    }

    @Override
    public float getFloatValue() {
        return Float.POSITIVE_INFINITY * getSubtype();
    }

    @Override
    public double getDoubleValue() {
        return Double.POSITIVE_INFINITY * getSubtype();
    }

    @Override
    public boolean isNumber() {
        // Counts as a number even though its value is not finite.
        return true;
    }

    @Override
    public String toExpressionString() {
        // The text form uses "inf" and the display form in toString uses the ∞ sign. Both put a
        // minus sign in front when the node is negated.
        return isNegated() ? "-inf" : "inf";
    }

    @Override
    public String toString() {
        return isNegated() ? "-\u221E" : "\u221E";
    }
}
