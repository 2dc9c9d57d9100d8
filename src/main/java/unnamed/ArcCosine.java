/*
 * Evaluates arccos of child 0 in two ways: the float path may replace the computed angle with the
 * value of an exact expression from ArcTrigFunction, while the double path returns the raw
 * Math.acos result times the subtype.
 */
package unnamed;

/**
 * The inverse cosine; NaN outside [-1, 1]. The result carries getSubtype(), so a negated node
 * gives the negated value.
 */
public class ArcCosine extends Function {

    public ArcCosine() {
        setName("arccos");
    }

    public ArcCosine(Expression arg) {
        super(arg, "arccos");
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.ARCCOS;
    }

    @Override
    public float getFloatValue() {
        double x = children[0].getFloatValue();
        float value = (float) (Math.acos(x)) * getSubtype();
        Expression exactValue = ArcTrigFunction.exactArcValue(value);
        // A null lookup keeps the computed float, e.g. x = 0.5 gives about 1.0471976.
        if (exactValue != null) {
            return exactValue.getFloatValue();
        }
        return value;
    }

    @Override
    public double getDoubleValue() {
        double x = children[0].getDoubleValue();
        return (Math.acos(x)) * getSubtype();
    }
}
