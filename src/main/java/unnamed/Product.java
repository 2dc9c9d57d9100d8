package unnamed;

/**
 * A product of two or more factors, written with "*". A sum factor is put in parentheses. The
 * sign of the whole product is held by the negation flag.
 */
public class Product extends CompositeTerm {

    public Product() {
    }

    public Product(Expression... factors) {
        super(factors);
    }

    @Override
    public int getPriority() {
        int priority = 0;
        for (int i = 0; i < getChildCount(); i++) {
            priority += children[i].getPriority();
        }
        return priority;
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.PRODUCT;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitProduct(this);
    }

    @Override
    public float getFloatValue() {
        float r = 1.0F;
        for (Expression t : children) {
            r *= t.getFloatValue();
        }
        return negated ? -r : r;
    }

    @Override
    public double getDoubleValue() {
        double r = 1.0;
        for (Expression t : children) {
            r *= t.getDoubleValue();
        }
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
        String r = isNegated() ? "-" : "";
        for (int i = 0; i < getChildCount(); i++) {
            if (i > 0) {
                r += "*";
            }
            r += factorText(children[i], asText);
        }
        return r;
    }

    /**
     * Sums and other loose-binding nodes go in parentheses. Functions, powers, roots and
     * quotients already read as one factor.
     */
    private static String factorText(Expression e, boolean asText) {
        String s = asText ? e.toExpressionString() : e.toString();
        switch (e.getType()) {
            case SUM:
            case PLUSMINUS:
            case EQUATION:
            case RANGE:
            case CONJUNCTION:
            case DISJUNCTION:
                return "(" + s + ")";
            default:
                return s;
        }
    }
}
