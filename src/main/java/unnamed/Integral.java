package unnamed;

/**
 * The integral of the integrand with respect to the integration variable. The children are the
 * integrand, the variable and, on a definite integral, the two bounds (IntegrationRule works on
 * children 1 to 3 as the variable and the bounds). Of the bounds, child 2 (getLowerLimit) is the
 * one at the top of the integral sign and child 3 (getUpperLimit) the one at the bottom: the
 * parser passes the last argument first, IntegrationRule swaps the bounds with a sign change when
 * child 2 is the smaller one, and its hints write the integral from -a to a as (a, -a). The
 * evaluated flag marks the bracket [F(x)] from child 3 to child 2 that is left once an
 * antiderivative has been found: it holds bounds but no longer needs integrating. Text form:
 * integral(f,x) or, with bounds, integral(f,x,a,b) with the bottom bound a first, as the keyboard
 * and the problem generator write it. toString writes INTEGRAL(...), which the parser and the
 * history both turn back into integral(...).
 */
public class Integral extends CompositeTerm {
    public boolean evaluated;

    public Integral() {
    }

    /**
     * Without a variable, the first variable of the integrand is taken, or x.
     */
    public Integral(Variable variable, Expression integrand) {
        super(new Expression[] { integrand, variable != null ? variable
                : integrand.getVariable() != null ? integrand.getVariable() : new Variable("x") });
    }

    public Integral(Variable variable, Expression integrand, Expression lowerLimit, Expression upperLimit) {
        this(variable, integrand);
        if (lowerLimit != null && upperLimit != null) {
            children = new Expression[] { children[0], children[1], lowerLimit, upperLimit };
        }
    }

    public Integral(Variable variable, Expression integrand, Expression lowerLimit, Expression upperLimit,
                    boolean evaluated) {
        this(variable, integrand, lowerLimit, upperLimit);
        this.evaluated = evaluated;
    }

    public Expression getIntegrand() {
        return children[0];
    }

    public Variable getIntegrationVariable() {
        return (Variable) children[1];
    }

    public Expression getLowerLimit() {
        return isDefinite() ? children[2] : null;
    }

    public Expression getUpperLimit() {
        return isDefinite() ? children[3] : null;
    }

    /**
     * The integration variable rather than the first variable found in the integrand.
     */
    @Override
    public Variable getVariable() {
        return getIntegrationVariable();
    }

    public boolean isDefinite() {
        return children.length == 4;
    }

    /**
     * True for the evaluated bracket of a definite integral, which cannot be integrated again.
     */
    public boolean isInvalid() {
        return evaluated;
    }

    @Override
    public int getMaxArity() {
        return 4;
    }

    @Override
    public int getMinArity() {
        return 2;
    }

    @Override
    public int getPriority() {
        return getIntegrand().getPriority();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.INTEGRAL;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitIntegral(this);
    }

    @Override
    public Expression copyShallow() {
        Integral copy = new Integral();
        copy.evaluated = evaluated;
        copy.setLevel(getLevel());
        return copy;
    }

    /**
     * The variable is shared with the copy, so ExpressionEquality's identity test on it still
     * holds; the integrand and the bounds are copied.
     */
    @Override
    public void copyChildrenInto(Expression target) {
        super.copyChildrenInto(target);
        ((Integral) target).children[1] = children[1];
    }

    @Override
    public int getIntValue() {
        throw new RuntimeException("Attempt to calculate an integral");
    }

    /**
     * NaN, the "no value" answer (as a quotient with a zero denominator gives): rules test bodies
     * without a variable for their value, and this node is not worked out numerically.
     */
    @Override
    public float getFloatValue() {
        return Float.NaN;
    }

    @Override
    public boolean isNumber() {
        return false;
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
        String r = (asText ? "integral(" : "INTEGRAL(")
                + (asText ? getIntegrand().toExpressionString() : getIntegrand().toString())
                + "," + getIntegrationVariable().getName();
        if (isDefinite()) {
            r += "," + (asText ? getUpperLimit().toExpressionString() : getUpperLimit().toString())
                    + "," + (asText ? getLowerLimit().toExpressionString() : getLowerLimit().toString());
        }
        r += ")";
        return isNegated() ? "-" + r : r;
    }
}
