package unnamed;

/**
 * An integer literal. The sign is kept in the value, as in FloatNumber: setNegated flips the
 * value, and a negated zero records its sign through a level of -1.
 */
public class Constant extends ConstantTerm {
    public int value;

    public Constant() {
    }

    public Constant(int value) {
        this.value = value;
    }

    /**
     * Reads a run of decimal digits, such as a root degree.
     */
    public Constant(String value) {
        this.value = Integer.parseInt(value);
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.INTEGER;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public float getFloatValue() {
        return value;
    }

    @Override
    public double getDoubleValue() {
        // The level scaled by epsilon nudges the value, as for FloatNumber.
        return (double) value + epsilon * getLevel();
    }

    @Override
    public Constant setNegated(boolean negated) {
        if (negated != isNegated()) {
            setLevel(getLevel() * (-1));
            value = -value;
            if (value == 0) {
                setLevel(negated ? -1 : 0);
            }
        }
        return this;
    }

    @Override
    public boolean isNegated() {
        return value == 0 && getLevel() == -1 || value < 0;
    }

    /**
     * The sign of the value: -1, 0 or 1. Division relies on a zero numerator giving 0.
     */
    @Override
    public int getSubtype() {
        return Integer.signum(value);
    }

    @Override
    public Expression copyShallow() {
        Expression expression = new Constant(value);
        expression.setLevel(getLevel());
        return expression;
    }

    @Override
    public int getDepth() {
        return ("" + value).length();
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitConstant(this);
    }

    /**
     * A negated zero keeps its sign in the text, as FloatNumber's -0.0 does, so a sum prints 1-0.
     */
    @Override
    public String toString() {
        return (value == 0 && isNegated() ? "-" : "") + value;
    }
}
