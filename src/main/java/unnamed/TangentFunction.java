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
        float value = (float) (Math.tan(x)) * getSubtype();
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
