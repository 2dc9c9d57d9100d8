package unnamed;

/**
 * base^exponent. Child 0 is the base and child 1 the exponent. A base or exponent with children
 * of its own is put in parentheses, so the text reads back as the same power.
 */
public class PowerExpression extends CompositeTerm {

    public PowerExpression() {
    }

    public PowerExpression(Expression base, Expression exponent) {
        super(new Expression[2]);
        children[0] = base;
        children[1] = exponent;
    }

    public PowerExpression(Expression base, int exponent) {
        this(base, new Constant(exponent));
    }

    public Expression getBase() {
        return children[0];
    }

    public Expression getExponent() {
        return children[1];
    }

    /**
     * True when the given base prints with a leading minus, so a drawn power needs room for the
     * sign in front of it.
     */
    public boolean hasNegativeBase(Expression base) {
        return base.toString().startsWith("-");
    }

    @Override
    public int getMaxArity() {
        return 2;
    }

    @Override
    public int getMinArity() {
        return 2;
    }

    /**
     * With a numeric exponent the base's priority is scaled by it, so x^2 ranks above x.
     */
    @Override
    public int getPriority() {
        try {
            if (getExponent().isNumber()) {
                return (int) (getBase().getPriority() * getExponent().getFloatValue());
            }
        } catch (RuntimeException ex) {
        }
        return getBase().getPriority() + getExponent().getPriority();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.RAISEDEXPRESSION;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitPower(this);
    }

    @Override
    public float getFloatValue() {
        float r = (float) Math.pow(getBase().getFloatValue(), getExponent().getFloatValue());
        return negated ? -r : r;
    }

    @Override
    public double getDoubleValue() {
        double r = Math.pow(getBase().getDoubleValue(), getExponent().getDoubleValue());
        return negated ? -r : r;
    }

    @Override
    public String toExpressionString() {
        return text(true);
    }

    @Override
    public String toString() {
        return text(false);
    }

    private String text(boolean asText) {
        String base = operandText(getBase(), asText);
        // A negated leaf or bar base needs parentheses too, so (-2)^2 does not read as -(2^2).
        if (base.startsWith("-")) {
            base = "(" + base + ")";
        }
        String exponent = operandText(getExponent(), asText);
        if (exponent.startsWith("-")) {
            exponent = "(" + exponent + ")";
        }
        String r = base + "^" + exponent;
        return isNegated() ? "-" + r : r;
    }
}
