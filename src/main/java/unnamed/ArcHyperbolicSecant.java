package unnamed;

/**
 * The inverse hyperbolic secant, ln((1 + sqrt(1 - x²))/x); NaN outside (0, 1]. The result carries
 * getSubtype(), so a negated node gives the negated value.
 */
public class ArcHyperbolicSecant extends Function {

    public ArcHyperbolicSecant() {
        setName("arcsech");
    }

    public ArcHyperbolicSecant(Expression arg) {
        super(arg, "arcsech");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.ARCSECH;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        float value = (float) (Math.log((1.0 + Math.sqrt(1.0 - x * x)) / x)) * getSubtype();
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
        return (Math.log((1.0 + Math.sqrt(1.0 - x * x)) / x)) * getSubtype();
    }
}
