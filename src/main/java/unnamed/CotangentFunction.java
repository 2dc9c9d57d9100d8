package unnamed;

/**
 * The cotangent function, cos(x)/sin(x). A DEGREE argument is converted to radians first. The
 * result carries getSubtype(), so a negated node gives the negated value.
 */
public class CotangentFunction extends Function {

    public CotangentFunction() {
        setName("cot");
    }

    public CotangentFunction(Expression arg) {
        super(arg, "cot");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.COTANGENT;
    }

    @Override
    public float getFloatValue() {
        double x = Function.argumentValue(children[0]);
        float value = (float) (Math.cos(x) / Math.sin(x)) * getSubtype();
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
        return (Math.cos(x) / Math.sin(x)) * getSubtype();
    }
}
