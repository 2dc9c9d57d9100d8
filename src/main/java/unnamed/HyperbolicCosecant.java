/*
 * Gives the float and double values of csch for its one argument. When
 * ArcTrigFunction.exactArcValue returns an expression for the float result, that expression's
 * value is used instead; the double value is never replaced.
 */
package unnamed;

/**
 * The hyperbolic cosecant, 1/sinh(x). The result carries getSubtype(), so a negated node gives the
 * negated value.
 */
public class HyperbolicCosecant extends Function {

    public HyperbolicCosecant() {
        setName("csch");
    }

    public HyperbolicCosecant(Expression arg) {
        super(arg, "csch");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.COSECANTH;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        // The division runs in double before the cast, so at x = 0, where sinh is 0, it gives
        // Infinity instead of throwing.
        float value = (float) (1.0 / Math.sinh(x)) * getSubtype();
        Expression exactValue = ArcTrigFunction.exactArcValue(value);
        if (exactValue != null) {
            return exactValue.getFloatValue();
        }
        return value;
    }

    @Override
    public double getDoubleValue() {
        double x = children[0].getDoubleValue();
        return (1.0 / Math.sinh(x)) * getSubtype();
    }
}
