/*
 * Computes sech of the single child, 1/cosh(x), at float and double precision. The float path
 * hands its result to ArcTrigFunction.exactArcValue and, when that returns an expression, answers
 * with that expression's value instead.
 */
package unnamed;

/**
 * The hyperbolic secant, 1/cosh(x). The result carries getSubtype(), so a negated node gives the
 * negated value.
 */
public class HyperbolicSecant extends Function {

    public HyperbolicSecant() {
        setName("sech");
    }

    public HyperbolicSecant(Expression arg) {
        super(arg, "sech");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.SECANTH;
    }

    @Override
    public float getFloatValue() {
        // Read at float precision and widened for Math.cosh. Beyond about |x| = 710, cosh
        // overflows to infinity, so the result becomes 0.
        double x = children[0].getFloatValue();
        float value = (float) (1.0 / Math.cosh(x)) * getSubtype();
        Expression exactValue = ArcTrigFunction.exactArcValue(value);
        if (exactValue != null) {
            return exactValue.getFloatValue();
        }
        return value;
    }

    @Override
    public double getDoubleValue() {
        double x = children[0].getDoubleValue();
        return (1.0 / Math.cosh(x)) * getSubtype();
    }
}
