/*
 * Decimal constant term whose sign is held both in the float value and in the inherited level,
 * which also shifts the double value by an epsilon. The factory methods turn whole values into
 * Constant instead.
 */
package unnamed;

public class FloatNumber extends ConstantTerm {
    public float value;

    public FloatNumber() {
    }

    public FloatNumber(float value) {
        this.value = value;
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.DECIMAL;
    }

    @Override
    public float getFloatValue() {
        return value;
    }

    @Override
    public FloatNumber setNegated(boolean negated) {
        // Acting only on a real change makes repeated calls harmless. Value and level are negated
        // together.
        if (negated != isNegated()) {
            setLevel(getLevel() * (-1));
            value = value * (-1);
        }
        return this;
    }


    @Override
    public boolean isNegated() {
        // A negative value counts as negated. Zero has no sign of its own, so a level of -1 marks
        // a negated zero.
        return
                value == 0 && getLevel() == -1 ||
                        value < 0;
    }

    @Override
    public int getSubtype() {
        int subtype;
        if (negated)
            subtype = -1;
        else
            subtype = 1;
        return subtype;
    }

    @Override
    public double getDoubleValue() {
        // The level scales the inherited epsilon, e.g. value 2.5 at level -1 gives 2.5 minus one
        // epsilon.
        return (double) getFloatValue() + (double) epsilon * getLevel();
    }

    @Override
    public int getIntValue() {
        return (int) (value * getSubtype());
    }

    @Override
    public Expression copyShallow() {
        Expression expression = new FloatNumber(value);
        expression.setLevel(getLevel());
        return expression;
    }

    // Whole values become a Constant, all others stay a FloatNumber.
    static public ConstantTerm ofFloat(float value) {
        // 3.0f casts to 3 and compares equal, so it becomes Constant 3. 2.5f casts to 2, compares
        // unequal and stays a FloatNumber.
        int intValue = (int) value;
        if (value == intValue)
            return new Constant(intValue);
        else
            return new FloatNumber(value);
    }

    public static ConstantTerm ofStrings(String numerator, String denominator) {
        // The two strings are joined before parsing, e.g. "3" and ".5" parse as 3.5. Unparseable
        // text throws NumberFormatException.
        float floatValue = Float.parseFloat(numerator + "" + denominator);
        int intValue = (int) floatValue;
        if (floatValue == intValue)
            return new Constant(intValue);
        else
            return new FloatNumber(floatValue);
    }

    @Override
    public int getDepth() {
        // Depth is the character count of the printed value, e.g. 2.5 prints as "2.5" and gives 3.
        return ("" + value).length();
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitFloatNumber(this);
    }

    @Override
    public String toString() {
        return value + "";
    }
}
