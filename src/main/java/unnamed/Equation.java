package unnamed;

/**
 * left relation right, where the relation is =, >, <, ≤ or ≥. Child 0 is the left side and child 1
 * the right side. An equation has no numeric value.
 */
public class Equation extends CompositeTerm {
    public EquationType relation;

    public Equation() {
        this.relation = EquationType.EQ;
    }

    public Equation(Expression left, Expression right, EquationType relation) {
        super(new Expression[2]);
        children[0] = left;
        children[1] = right;
        this.relation = relation;
    }

    public Expression getLeft() {
        return children[0];
    }

    public Expression getRight() {
        return children[1];
    }

    public EquationType getRelation() {
        return relation;
    }

    public void setRelation(EquationType relation) {
        this.relation = relation;
    }

    /**
     * The sign the parser reads for the relation.
     */
    public static String getSymbol(EquationType relation) {
        switch (relation) {
            case GT:
                return ">";
            case LT:
                return "<";
            case LTE:
                return "\u2264";
            case GTE:
                return "\u2265";
            default:
                return "=";
        }
    }

    /**
     * The relation seen from the other side, as when both sides are multiplied by a negative
     * number: < becomes >, ≤ becomes ≥, and = stays.
     */
    public static EquationType invertRelation(EquationType relation) {
        switch (relation) {
            case GT:
                return EquationType.LT;
            case LT:
                return EquationType.GT;
            case LTE:
                return EquationType.GTE;
            case GTE:
                return EquationType.LTE;
            default:
                return relation;
        }
    }

    /**
     * The equation as one expression that is zero where it holds: left - right. A right side of
     * 0 gives a copy of the left side.
     */
    public Expression toExpression() {
        if (getRight().isNumber() && getRight().getType() == ExpressionType.INTEGER && getRight().getIntValue() == 0) {
            return getLeft().copy();
        }
        return new SumTerm(getLeft().copy(), getRight().copy().negate());
    }

    @Override
    public int getMaxArity() {
        return 2;
    }

    @Override
    public int getMinArity() {
        return 2;
    }

    @Override
    public int getPriority() {
        return Math.max(children[0].getPriority(), children[1].getPriority());
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.EQUATION;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitEquation(this);
    }

    @Override
    public Expression copyShallow() {
        Equation copy = new Equation();
        copy.relation = relation;
        copy.setLevel(getLevel());
        return copy;
    }

    @Override
    public int getIntValue() {
        throw new RuntimeException("Attempt to calculate an equation");
    }

    @Override
    public float getFloatValue() {
        throw new RuntimeException("Attempt to calculate an equation");
    }

    @Override
    public int getSubtype() {
        throw new RuntimeException("Attempt to combine an equation");
    }

    @Override
    public boolean isNumber() {
        return false;
    }

    @Override
    public String toExpressionString() {
        return children[0].toExpressionString() + getSymbol(relation) + children[1].toExpressionString();
    }

    @Override
    public String toString() {
        return children[0].toString() + getSymbol(relation) + children[1].toString();
    }

    /**
     * The relation between the two sides.
     */
    public enum EquationType {
        EQ,
        GT,
        LT,
        LTE,
        GTE
    }
}
