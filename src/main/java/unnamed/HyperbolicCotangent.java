/*
 * Gives the float and double values of coth for its one argument. The float value is replaced by
 * that of an exact expression when ArcTrigFunction.exactArcValue returns one; the double value
 * never is.
 */
package unnamed;

/**
 * The hyperbolic cotangent, cosh(x)/sinh(x). The result carries getSubtype(), so a negated node
 * gives the negated value.
 */
public class HyperbolicCotangent extends Function {

    public HyperbolicCotangent() {
        setName("coth");
    }

    public HyperbolicCotangent(Expression arg) {
        super(arg, "coth");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.COTANGENTH;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        // At x = 0 the quotient is 1/0 in double, which gives Infinity instead of throwing.
        float value = (float) (Math.cosh(x) / Math.sinh(x)) * getSubtype();
        Expression exactValue = ArcTrigFunction.exactArcValue(value);
        if (exactValue != null) {
            return exactValue.getFloatValue();
        }
        return value;
    }

    @Override
    public double getDoubleValue() {
        double x = children[0].getDoubleValue();
        return (Math.cosh(x) / Math.sinh(x)) * getSubtype();
    }
}
