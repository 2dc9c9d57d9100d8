package unnamed;

/**
 * The derivative of the function with respect to a variable, of order 1 to 4. The function is
 * the only child. A null variable means the function's own variable. Text form: dif(x,f), or
 * dif2(x,f) and so on for higher orders. toString writes DIFFERENTATION(x,f), which the parser
 * and the history both turn back into dif(x,f).
 */
public class Differentiation extends CompositeTerm {
    public Expression variable;
    public int order = 1;

    public Differentiation() {
    }

    public Differentiation(Expression variable, Expression function) {
        super(new Expression[1]);
        children[0] = function;
        this.variable = variable;
    }

    public Expression getOperand() {
        return children[0];
    }

    /**
     * The variable of differentiation; without one, the first variable of the function.
     */
    @Override
    public Variable getVariable() {
        if (variable instanceof Variable) {
            return (Variable) variable;
        }
        return children[0].getVariable();
    }

    public void setVariable(Variable variable) {
        this.variable = variable;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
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
        return getOperand().getPriority();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.DIFFERENTATION;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitDifferentiation(this);
    }

    @Override
    public Expression copyShallow() {
        Differentiation copy = new Differentiation();
        copy.variable = variable;
        copy.order = order;
        copy.setLevel(getLevel());
        return copy;
    }

    @Override
    public int getIntValue() {
        throw new RuntimeException("Attempt to calculate a derivative");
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
        String r = (asText ? "dif" : "DIFFERENTATION") + (order > 1 ? "" + order : "") + "(";
        if (variable != null) {
            r += variable.toString() + ",";
        }
        r += (asText ? getOperand().toExpressionString() : getOperand().toString()) + ")";
        return isNegated() ? "-" + r : r;
    }
}
