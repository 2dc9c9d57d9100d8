/*
 * Evaluates arccsch of child 0 in float and double by its logarithm form; only the float path
 * consults ArcTrigFunction.exactArcValue.
 */
package unnamed;

/**
 * The inverse hyperbolic cosecant, ln(1/x + sqrt(1/x² + 1)). The result carries getSubtype(), so a
 * negated node gives the negated value.
 */
public class ArcHyperbolicCosecant extends Function {

    public ArcHyperbolicCosecant() {
        setName("arccsch");
    }

    public ArcHyperbolicCosecant(Expression arg) {
        super(arg, "arccsch");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.ARCCSCH;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        // At x = 0 the terms divide by zero and the double arithmetic gives infinity rather than
        // an exception; x = 1 gives ln(1 + √2), about 0.8813736.
        float value = (float) (Math.log(1.0 / x + Math.sqrt(1.0 / (x * x) + 1.0))) * getSubtype();
        Expression exactValue = ArcTrigFunction.exactArcValue(value);
        if (exactValue != null) {
            return exactValue.getFloatValue();
        }
        return value;
    }

    @Override
    public double getDoubleValue() {
        double x = children[0].getDoubleValue();
        return (Math.log(1.0 / x + Math.sqrt(1.0 / (x * x) + 1.0))) * getSubtype();
    }
}
