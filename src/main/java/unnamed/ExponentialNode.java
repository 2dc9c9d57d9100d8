/*
 * Models the constant e as a leaf expression whose value is Math.E multiplied by its subtype.
 * Visitors reach it through visitExponential, and a shallow copy keeps the level.
 */
package unnamed;

/**
 * Euler's number e. Printed and parsed as "e".
 */
public class ExponentialNode extends LeafExpression {

    public ExponentialNode() {
    }

    @Override
    public int getPriority() {
        return 52;
    }

    @Override
    public int getDepth() {
        return 1;
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.E;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitExponential(this);
    }

    @Override
    public Expression copyShallow() {
        Expression copy = new ExponentialNode();
        // The level is copied because getDoubleValue depends on it, so the copy keeps the same
        // double value.
        copy.setLevel(getLevel());
        return copy;
    }

    @Override
    public int getIntValue() {
        // The cast truncates toward zero.
        return (int) getFloatValue();
    }

    @Override
    public float getFloatValue() {
        return (float) Math.E * getSubtype();
    }

    @Override
    public double getDoubleValue() {
        // Only the double value adds epsilon times the level, so e nodes at different levels
        // differ slightly here but not in getFloatValue.
        return Math.E * getSubtype() + epsilon * getLevel();
    }

    @Override
    public boolean isNumber() {
        return true;
    }

    @Override
    public String toString() {
        return isNegated() ? "-e" : "e";
    }
}
