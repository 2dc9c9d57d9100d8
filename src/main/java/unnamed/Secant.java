package unnamed;

/**
 * The secant function, 1/cos(x). A DEGREE argument is converted to radians first. The result
 * carries getSubtype(), so a negated node gives the negated value.
 */
public class Secant extends Function {

    public Secant() {
        setName("sec");
    }

    public Secant(Expression arg) {
        super(arg, "sec");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.SECANT;
    }

    @Override
    public float getFloatValue() {
        double x = Function.argumentValue(children[0]);
        float value = (float) (1.0 / Math.cos(x)) * getSubtype();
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
        return (1.0 / Math.cos(x)) * getSubtype();
    }
}
