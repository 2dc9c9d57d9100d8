/*
 * Gives the float and double values of cosh for its one argument. Only the float path checks
 * ArcTrigFunction.exactArcValue, so the two results can differ slightly.
 */
package unnamed;

/**
 * The hyperbolic cosine. The result carries getSubtype(), so a negated node gives the negated
 * value.
 */
public class HyperbolicCosine extends Function {

    public HyperbolicCosine() {
        setName("cosh");
    }

    public HyperbolicCosine(Expression arg) {
        super(arg, "cosh");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.COSINUSH;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        // Example: x = 0 gives Math.cosh of 1.0, which is then scaled by getSubtype() before the
        // cast to float.
        float value = (float) (Math.cosh(x)) * getSubtype();
        Expression exactValue = ArcTrigFunction.exactArcValue(value);
        if (exactValue != null) {
            return exactValue.getFloatValue();
        }
        return value;
    }

    @Override
    public double getDoubleValue() {
        double x = children[0].getDoubleValue();
        return (Math.cosh(x)) * getSubtype();
    }
}
