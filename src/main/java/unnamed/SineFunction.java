/*
 * A sine node in an expression tree. It computes the sine of its single child, converting degree
 * arguments, and derives a cached level by comparing that sine at two precisions.
 */
package unnamed;

public class SineFunction extends Function {
    public SineFunction() {
        setName("sin");
    }

    public SineFunction(Expression child) {
        super(child, "sin");
    }

    @Override
    public int getLevel() {
        // A level already set is returned at once. Otherwise, for a variable-free argument whose
        // level is known, classifyArgument result 1 with child level 1, or result 3 with child
        // level -1, forces level 0. Failing that, the double sine narrowed to float is compared
        // with the float sine: larger gives 1, smaller gives -1, and equal leaves the level unset.
        if (super.hasLevel()) {
            return super.getLevel();
        }
        if (!containsType(Expression.ExpressionType.VARIABLE) && children[0].hasLevel()) {
            int n = this.classifyArgument(children[0]);
            if ((n == 1 && children[0].getLevel() == 1) || (n == 3 && children[0].getLevel() == -1)) {
                setLevel(0);
                return super.getLevel();
            } else if ((float) getDoubleValue() > sinOfFloat(children[0])) setLevel(1);
            else if ((float) getDoubleValue() < sinOfFloat(children[0])) setLevel(-1);
        }
        return super.getLevel();
    }

    /**
     * DEGREE arguments are converted to radians first, and the result is multiplied by getSubtype().
     */
    public final float sinOfFloat(Expression term) {
        if (term.getType() == Expression.ExpressionType.DEGREE)
            return (float) Math.sin(Math.toRadians(term.getFloatValue())) * getSubtype();
        return (float) Math.sin(term.getFloatValue()) * getSubtype();
    }

    public final double sinOfDouble(Expression term) {
        if (term.getType() == Expression.ExpressionType.DEGREE)
            return Math.sin(Math.toRadians(term.getDoubleValue())) * getSubtype();
        return Math.sin(term.getDoubleValue()) * getSubtype();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.SINUS;
    }

    @Override
    public float getFloatValue() {
        // When ArcTrigFunction.exactArcValue finds an exact expression for the computed sine, that
        // expression's float replaces the raw sine.
        float sine = sinOfFloat(children[0]);
        Expression exactArcSin = ArcTrigFunction.exactArcValue(sine);
        return exactArcSin != null ? exactArcSin.getFloatValue() : sine;
    }

    @Override
    public double getDoubleValue() {
        return sinOfDouble(children[0]);
    }

    @Override
    public String toString() {
        String s = "sin" + '(' + children[0].toString() + ')';
        if (isNegated())
            s = "-" + s;
        return s;
    }
}
