package unnamed;

/**
 * An angle in degrees, parsed from a number followed by "°". The value keeps its sign, as in
 * FloatNumber; trigonometric functions convert it to radians.
 */
public class AngleNode extends ConstantTerm {
    public float value;

    public AngleNode() {
    }

    public AngleNode(float value) {
        this.value = value;
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.DEGREE;
    }

    @Override
    public float getFloatValue() {
        return value;
    }

    @Override
    public double getDoubleValue() {
        return (double) value + (double) epsilon * getLevel();
    }

    @Override
    public int getIntValue() {
        return (int) value;
    }

    @Override
    public AngleNode setNegated(boolean negated) {
        if (negated != isNegated()) {
            setLevel(getLevel() * (-1));
            value = value * (-1);
        }
        return this;
    }

    @Override
    public boolean isNegated() {
        return value < 0;
    }

    @Override
    public Expression copyShallow() {
        Expression copy = new AngleNode(value);
        copy.setLevel(getLevel());
        return copy;
    }

    @Override
    public int getDepth() {
        return ("" + value).length() + 1;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitAngle(this);
    }

    @Override
    public String toString() {
        // Whole degrees print without a fraction, so 30° reads back as 30°.
        if (value == (int) value) {
            return (int) value + "\u00B0";
        }
        return value + "\u00B0";
    }
}
