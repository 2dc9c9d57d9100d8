package unnamed;

/**
 * The integral of the integrand with respect to the integration variable. The integrand is the
 * only child; the variable and the bounds are held apart. An integral with bounds is definite.
 * The evaluated flag marks the bracket [F(x)] from a to b that is left once an antiderivative has
 * been found: it holds bounds but no longer needs integrating. Text form: integral(f,x) or, with
 * bounds, integral(f,x,b,a) with the upper bound first, since ExpressionParser passes its fourth
 * argument as the lower bound. toString writes INTEGRAL(...), which the parser and the history
 * both turn back into integral(...).
 */
public class Integral extends CompositeTerm {
    public Variable variable;
    public Expression lowerLimit;
    public Expression upperLimit;
    public boolean evaluated;

    public Integral() {
    }

    public Integral(Variable variable, Expression integrand) {
        super(new Expression[1]);
        children[0] = integrand;
        this.variable = variable;
    }

    public Integral(Variable variable, Expression integrand, Expression lowerLimit, Expression upperLimit) {
        this(variable, integrand);
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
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
        return variable;
    }

    public Expression getLowerLimit() {
        return lowerLimit;
    }

    public Expression getUpperLimit() {
        return upperLimit;
    }

    /**
     * The integration variable rather than the first variable found in the integrand.
     */
    @Override
    public Variable getVariable() {
        if (variable != null) {
            return variable;
        }
        return getIntegrand().getVariable();
    }

    public boolean isDefinite() {
        return lowerLimit != null && upperLimit != null;
    }

    /**
     * True for the evaluated bracket of a definite integral, which cannot be integrated again.
     */
    public boolean isInvalid() {
        return evaluated;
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

    /**
     * The variable is shared with the copy, so ExpressionEquality's identity test on it still
     * holds; the bounds are copied.
     */
    @Override
    public Expression copyShallow() {
        Integral copy = new Integral();
        copy.variable = variable;
        copy.lowerLimit = lowerLimit == null ? null : lowerLimit.copy();
        copy.upperLimit = upperLimit == null ? null : upperLimit.copy();
        copy.evaluated = evaluated;
        copy.setLevel(getLevel());
        return copy;
    }

    @Override
    public int getIntValue() {
        throw new RuntimeException("Attempt to calculate an integral");
    }

    @Override
    public float getFloatValue() {
        throw new RuntimeException("Attempt to calculate an integral");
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
                + "," + (variable == null ? "x" : variable.getName());
        if (isDefinite()) {
            r += "," + (asText ? upperLimit.toExpressionString() : upperLimit.toString())
                    + "," + (asText ? lowerLimit.toExpressionString() : lowerLimit.toString());
        }
        r += ")";
        return isNegated() ? "-" + r : r;
    }
}
