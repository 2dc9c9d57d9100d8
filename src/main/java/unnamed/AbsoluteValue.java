/*
 * Expression node for the absolute value of its single child. Evaluation takes the absolute value
 * of the child and then applies this node's own negated flag, so -|x| evaluates to a negative
 * number. Both string forms wrap the child in bars and print a leading "-" when negated.
 */
package unnamed;

/**
 * |argument|, with the argument as the only child.
 */
public class AbsoluteValue extends CompositeTerm {

    public AbsoluteValue() {
    }

    public AbsoluteValue(Expression argument) {
        super(new Expression[1]);
        children[0] = argument;
    }

    public Expression getArgument() {
        return children[0];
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
        // The priority is borrowed from the argument, not fixed for this node.
        return children[0].getPriority();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.ABSOLUTEVALUE;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitAbsoluteValue(this);
    }

    @Override
    public float getFloatValue() {
        float r = Math.abs(children[0].getFloatValue());
        // For example, a child of -3 gives 3, and a negated node gives -3.
        return negated ? -r : r;
    }

    @Override
    public double getDoubleValue() {
        double r = Math.abs(children[0].getDoubleValue());
        return negated ? -r : r;
    }

    @Override
    public String toExpressionString() {
        String r = "|" + children[0].toExpressionString() + "|";
        // For example, a negated node over x-1 prints as -|x-1|.
        return isNegated() ? "-" + r : r;
    }

    @Override
    public String toString() {
        String r = "|" + children[0].toString() + "|";
        return isNegated() ? "-" + r : r;
    }
}
