package unnamed;

/**
 * The inverse hyperbolic cotangent, ln((x + 1)/(x - 1))/2; NaN inside [-1, 1]. The result carries
 * getSubtype(), so a negated node gives the negated value.
 */
public class ArcHyperbolicCotangent extends Function {

    public ArcHyperbolicCotangent() {
        setName("arccoth");
    }

    public ArcHyperbolicCotangent(Expression arg) {
        super(arg, "arccoth");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.ARCCOTH;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        float value = (float) (0.5 * Math.log((x + 1.0) / (x - 1.0))) * getSubtype();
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
        return (0.5 * Math.log((x + 1.0) / (x - 1.0))) * getSubtype();
    }
}
