/*
 * Represents the arcsec of its single child. Numeric evaluation rewrites it as arccos(1/x), scales
 * the result by getSubtype(), and then replaces the value with an exact form when
 * ArcTrigFunction.exactArcValue recognises one.
 */
package unnamed;

public class ArcSecFunction extends Function {

    public ArcSecFunction() {
        setName("arcsec");
    }

    public ArcSecFunction(Expression var) {
        super(var, "arcsec");
    }

    @Override
    public int getDepth() {
        return children[0].getDepth();
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.ARCSEC;
    }

    @Override
    public float getFloatValue() {
        // The subtype factor is applied before the exact-value lookup, so the lookup sees the
        // scaled value.
        float v = new ArcCosine(new Division(new Constant(1), children[0])).getFloatValue() * getSubtype();
        Expression e = ArcTrigFunction.exactArcValue(v);
        if (e != null) v = e.getFloatValue();
        return v;
    }

    @Override
    public String toString() {
        String b = "arcsec(" + children[0].toString() + ")";
        return isNegated() ? "-" + b : b;
    }
}
