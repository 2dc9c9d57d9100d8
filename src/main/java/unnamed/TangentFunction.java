package unnamed;

/**
 * The tangent function. A DEGREE argument is converted to radians first. The result carries
 * getSubtype(), so a negated node gives the negated value.
 */
public class TangentFunction extends Function {

    public TangentFunction() {
        setName("tan");
    }

    public TangentFunction(Expression arg) {
        super(arg, "tan");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.TANGENT;
    }

    @Override
    public float getFloatValue() {
        double x = Function.argumentValue(children[0]);
        // where the cosine counts as 0 (as ArcTrigFunction takes it) the tangent is infinite, not
        // the large number the rounded argument gives: tan(π/2) is no -22877332
        float value = ExpressionEquality.nearlyEqual(Math.cos(x), 0) ? Float.POSITIVE_INFINITY : (float) (Math.tan(x)) * getSubtype();
        // Snaps to the exact value when ArcTrigFunction recognises the result; otherwise the raw
        // float is returned.
        Expression exactValue = ArcTrigFunction.exactArcValue(value);
        if (exactValue != null) {
            return exactValue.getFloatValue();
        }
        return value;
    }

    @Override
    public double getDoubleValue() {
        double x = children[0].getType() == Expression.ExpressionType.DEGREE
                ? Math.toRadians(children[0].getDoubleValue()) : children[0].getDoubleValue();
        return (Math.tan(x)) * getSubtype();
    }
}
