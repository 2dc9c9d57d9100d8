package unnamed;

/**
 * A placeholder leaf standing for the limit of an expression, used where a step only needs to
 * show that a limit is taken. It has no value of its own.
 */
public class LimitNode extends LeafExpression {
    public Expression point;

    public LimitNode() {
    }

    public LimitNode(Expression point) {
        this.point = point;
    }

    public Expression getPoint() {
        return point;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getDepth() {
        return 1;
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.DISPLAY_EXPRESSION;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitLimitNode(this);
    }

    @Override
    public Expression copyShallow() {
        LimitNode copy = new LimitNode(point == null ? null : point.copy());
        copy.setLevel(getLevel());
        return copy;
    }

    @Override
    public int getIntValue() {
        throw new RuntimeException("Attempt to calculate a limit node");
    }

    @Override
    public boolean isNumber() {
        return false;
    }

    @Override
    public String toString() {
        String s = point == null ? "lim" : "lim(" + point.toString() + ")";
        return isNegated() ? "-" + s : s;
    }
}
