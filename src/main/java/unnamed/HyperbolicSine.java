/*
 * Computes sinh of the single child at float and double precision. Only the float path checks
 * ArcTrigFunction.exactArcValue and returns that expression's value when one is found.
 */
package unnamed;

/**
 * The hyperbolic sine. The result carries getSubtype(), so a negated node gives the negated value.
 */
public class HyperbolicSine extends Function {

    public HyperbolicSine() {
        setName("sinh");
    }

    public HyperbolicSine(Expression arg) {
        super(arg, "sinh");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.SINUSH;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        // The cast can overflow: sinh(100) is about 1.3e43, which is above the float maximum of
        // about 3.4e38, so value becomes infinity.
        float value = (float) (Math.sinh(x)) * getSubtype();
        Expression exactValue = ArcTrigFunction.exactArcValue(value);
        if (exactValue != null) {
            return exactValue.getFloatValue();
        }
        return value;
    }

    @Override
    public double getDoubleValue() {
        double x = children[0].getDoubleValue();
        return (Math.sinh(x)) * getSubtype();
    }
}
