package unnamed;

/**
 * The inverse sine; NaN outside [-1, 1]. The result carries getSubtype(), so a negated node gives
 * the negated value.
 */
public class ArcSine extends Function {

    public ArcSine() {
        setName("arcsin");
    }

    public ArcSine(Expression arg) {
        super(arg, "arcsin");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.ARCSIN;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        float value = (float) (Math.asin(x)) * getSubtype();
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
        return (Math.asin(x)) * getSubtype();
    }
}
