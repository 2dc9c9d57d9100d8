/*
 * Joins its children with " or " in both the plain and the expression-string form, and reports
 * itself as a disjunction to type checks and visitors.
 */
package unnamed;

/**
 * A disjunction, for instance the solutions x=1 or x=2. Children that are junctions themselves
 * are put in parentheses.
 */
public class OrNode extends NaryExpression {
    public OrNode() {
        super();
    }

    public OrNode(Expression left, Expression right) {
        super(left, right);
    }

    public OrNode(Expression[] children) {
        super(children);
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.DISJUNCTION;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitOr(this);
    }

    @Override
    public String toExpressionString() {
        return text(true);
    }

    @Override
    public String toString() {
        return text(false);
    }

    /**
     * Shared by both string forms, which differ only in how each child is written; a negated node
     * gets a single leading minus for the whole list.
     */
    private String text(boolean asText) {
        String s = this.isNegated() ? "-" : "";
        for (int i = 0; i < this.getChildCount(); ++i) {
            Expression.ExpressionType type = this.getChild(i).getType();
            String child = asText ? this.getChild(i).toExpressionString() : this.getChild(i).toString();
            // Nested junctions keep their grouping: the children x=1 and an or of a and b give
            // "x=1 or (a or b)".
            if (type == Expression.ExpressionType.CONJUNCTION
                    || type == Expression.ExpressionType.DISJUNCTION) {
                s += "(" + child + ")";
            } else {
                s += child;
            }
            if (i < this.getChildCount() - 1) {
                s += " or ";
            }
        }
        return s;
    }
}
