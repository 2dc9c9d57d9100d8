package unnamed;

/**
 * The inverse hyperbolic tangent, ln((1 + x)/(1 - x))/2; NaN outside (-1, 1). The result carries
 * getSubtype(), so a negated node gives the negated value.
 */
public class ArcHyperbolicTangent extends Function {

    public ArcHyperbolicTangent() {
        setName("arctanh");
    }

    public ArcHyperbolicTangent(Expression arg) {
        super(arg, "arctanh");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.ARCTANH;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        float value = (float) (0.5 * Math.log((1.0 + x) / (1.0 - x))) * getSubtype();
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
        double x = children[0].getDoubleValue();
        return (0.5 * Math.log((1.0 + x) / (1.0 - x))) * getSubtype();
    }
}
