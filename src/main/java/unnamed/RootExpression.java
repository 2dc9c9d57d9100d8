/*
 * Value, priority, depth and text all combine the single radicand child with the separate index
 * field. The radicand's sign rules decide the numeric result. copyShallow carries over only the
 * index and the level, so the radicand child is not part of a shallow copy.
 */
package unnamed;

/**
 * The n-th root of the radicand. The radicand is the only child; the index is held apart, so
 * Expression.contains examines it separately. An index of 2 prints as sqrt(x), any other as
 * root(n,x).
 */
public class RootExpression extends CompositeTerm {
    public Expression index;

    /**
     * This form sets only the index, to 2; no radicand is assigned here.
     */
    public RootExpression() {
        this.index = new Constant(2);
    }

    public RootExpression(Expression radicand) {
        this(radicand, new Constant(2));
    }

    public RootExpression(Expression radicand, Expression index) {
        // A one-element child array holds the radicand, matching the arity of exactly 1 reported
        // below.
        super(new Expression[1]);
        children[0] = radicand;
        this.index = index;
    }

    public RootExpression(Expression radicand, int index) {
        this(radicand, new Constant(index));
    }

    public Expression getRadicand() {
        return children[0];
    }

    public Expression getIndex() {
        return index;
    }

    public void setIndex(Expression index) {
        this.index = index;
    }

    @Override
    public int getMaxArity() {
        return 1;
    }

    @Override
    public int getMinArity() {
        return 1;
    }

    @Override
    public int getPriority() {
        // The radicand's priority is divided by a numeric, nonzero index and truncated, so
        // priority 7 under index 2 gives 3. A non-numeric or zero index, or a RuntimeException
        // while reading its value, falls back to the radicand's own priority.
        try {
            if (index.isNumber() && index.getFloatValue() != 0.0F) {
                return (int) (getRadicand().getPriority() / index.getFloatValue());
            }
        } catch (RuntimeException ex) {
        }
        return getRadicand().getPriority();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.ROOT;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitRoot(this);
    }

    @Override
    public Expression copyShallow() {
        RootExpression copy = new RootExpression();
        copy.index = index.copy();
        copy.setLevel(getLevel());
        return copy;
    }

    @Override
    public boolean isNumber() {
        // Numeric only when both the radicand and the index are numeric; root(n,4) with a variable
        // n is not.
        return getRadicand().isNumber() && index.isNumber();
    }

    /**
     * An odd integer index takes the root of a negative radicand, so root(3,-8) gives -2.
     */
    @Override
    public float getFloatValue() {
        float radicand = getRadicand().getFloatValue();
        float n = index.getFloatValue();
        float r;
        // Math.pow with a negative base and a fractional exponent gives NaN, so an odd integer
        // index takes the root of the magnitude and restores the sign. A negative radicand under
        // an even or non-integer index takes the else branch and yields NaN.
        if (radicand < 0 && n == (int) n && ((int) n) % 2 != 0) {
            r = -(float) Math.pow(-radicand, 1.0 / n);
        } else {
            r = (float) Math.pow(radicand, 1.0 / n);
        }
        // The node's own negation is applied after the root, so -sqrt(9) gives -3.
        return negated ? -r : r;
    }

    @Override
    public double getDoubleValue() {
        double radicand = getRadicand().getDoubleValue();
        double n = index.getDoubleValue();
        double r;
        // Same sign rule as getFloatValue, in double precision.
        if (radicand < 0 && n == (int) n && ((int) n) % 2 != 0) {
            r = -Math.pow(-radicand, 1.0 / n);
        } else {
            r = Math.pow(radicand, 1.0 / n);
        }
        return negated ? -r : r;
    }

    @Override
    public int getDepth() {
        // The index is not a child, so its depth is added separately to the children's depth.
        return super.getDepth() + index.getDepth();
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
        String radicand = asText ? getRadicand().toExpressionString() : getRadicand().toString();
        String r;
        // The sqrt form needs an INTEGER-typed index equal to 2. Index 3 prints root(3,x), and a
        // negated node prints -sqrt(x).
        if (index.getType() == ExpressionType.INTEGER && index.getIntValue() == 2) {
            r = "sqrt(" + radicand + ")";
        } else {
            r = "root(" + (asText ? index.toExpressionString() : index.toString()) + "," + radicand + ")";
        }
        return isNegated() ? "-" + r : r;
    }
}
