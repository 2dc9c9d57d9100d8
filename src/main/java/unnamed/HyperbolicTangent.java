/*
 * Computes tanh of the single child at float and double precision. Only the float path consults
 * ArcTrigFunction.exactArcValue and answers with the expression it returns, if any.
 */
package unnamed;

/**
 * The hyperbolic tangent. The result carries getSubtype(), so a negated node gives the negated
 * value.
 */
public class HyperbolicTangent extends Function {

    public HyperbolicTangent() {
        setName("tanh");
    }

    public HyperbolicTangent(Expression arg) {
        super(arg, "tanh");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.TANGENTH;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        // tanh stays within (-1, 1), so the cast never overflows. Large inputs round to ±1:
        // tanh(10) ≈ 0.999999996 becomes 1.0f.
        float value = (float) (Math.tanh(x)) * getSubtype();
        Expression exactValue = ArcTrigFunction.exactArcValue(value);
        if (exactValue != null) {
            return exactValue.getFloatValue();
        }
        return value;
    }

    @Override
    public double getDoubleValue() {
        double x = children[0].getDoubleValue();
        return (Math.tanh(x)) * getSubtype();
    }
}
