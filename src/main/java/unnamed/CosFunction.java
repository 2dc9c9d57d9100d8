/*
 * Cosine node of the expression tree that evaluates its single child in float or double precision.
 * Degree arguments are converted to radians, and the result is scaled by the sign factor from
 * getSubtype. getLevel works out a level once, either from how the argument is classified or by
 * comparing the two precisions. getFloatValue may replace the float result with an exact value.
 */
package unnamed;

public class CosFunction extends Function {

    public CosFunction() {
        setName("cos");
    }

    public CosFunction(Expression arg) {
        super(arg, "cos");
    }

    /**
     * A DEGREE argument is converted to radians first. The result carries getSubtype(), so 60 degrees
     * gives about 0.5, or about -0.5 when negated.
     */
    public final float cosFloat(Expression angle) {
        float x;
        if (angle.getType() == Expression.ExpressionType.DEGREE) {
            x = (float) Math.cos(Math.toRadians(angle.getFloatValue()));
            return x * getSubtype();
        }
        x = (float) Math.cos(angle.getFloatValue());
        return x * getSubtype();
    }

    @Override
    public int getLevel() {
        // A level is computed only when none is set yet, no variable appears below this node and
        // the argument itself has a level.
        if (!super.hasLevel() && !containsType(Expression.ExpressionType.VARIABLE) && children[0].hasLevel()) {
            int acot = classifyArgument(children[0]);
            if ((acot == 1 && children[0].getLevel() == 1) || (acot == 3 && children[0].getLevel() == -1)) {
                setLevel(0);
                return super.getLevel();
            }
            // The double result is narrowed to float and widened back, so it is compared with
            // cosFloat at float precision; when the two are equal no level is set and the
            // inherited one is returned.
            double floatValue = (float) getDoubleValue();
            double value = cosFloat(children[0]);
            if (floatValue > value) {
                setLevel(1);
            } else if (floatValue < value) {
                setLevel(-1);
            }
        }
        return super.getLevel();
    }

    public final double cosDouble(Expression angle) {
        double x;
        if (angle.getType() == Expression.ExpressionType.DEGREE) {
            x = Math.cos(Math.toRadians(angle.getDoubleValue()));
            return x * getSubtype();
        }
        x = Math.cos(angle.getDoubleValue());
        return x * getSubtype();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.COSINUS;
    }

    @Override
    public float getFloatValue() {
        float exactValue = cosFloat(children[0]);
        // When exactArcValue finds an exact expression for the float result, that expression's
        // value is returned instead of the raw float.
        Expression exactArcValue = ArcTrigFunction.exactArcValue(exactValue);
        if (exactArcValue != null) {
            return exactArcValue.getFloatValue();
        }
        else {
            return exactValue;
        }
    }

    @Override
    public double getDoubleValue() {
        return cosDouble(children[0]);
    }

    @Override
    public String toString() {
        String out = "cos(" + children[0].toString() + ')';
        if (isNegated()) {
            out = '-' + out;
        }
        return out;
    }
}
