/*
 * Evaluates arcsinh of child 0 in float and double from ln(x + sqrt(x² + 1)); only the float path
 * passes its result through ArcTrigFunction.exactArcValue.
 */
package unnamed;

/**
 * The inverse hyperbolic sine, ln(x + sqrt(x² + 1)). The result carries getSubtype(), so a negated
 * node gives the negated value.
 */
public class ArcHyperbolicSine extends Function {

    public ArcHyperbolicSine() {
        setName("arcsinh");
    }

    public ArcHyperbolicSine(Expression arg) {
        super(arg, "arcsinh");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.ARCSINH;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        // Worked values: x = 1 gives ln(1 + √2), about 0.8813736, and x = 0 gives ln 1 = 0 before
        // the subtype is applied.
        float value = (float) (Math.log(x + Math.sqrt(x * x + 1.0))) * getSubtype();
        Expression exactValue = ArcTrigFunction.exactArcValue(value);
        if (exactValue != null) {
            return exactValue.getFloatValue();
        }
        return value;
    }

    @Override
    public double getDoubleValue() {
        double x = children[0].getDoubleValue();
        return (Math.log(x + Math.sqrt(x * x + 1.0))) * getSubtype();
    }
}
