/*
 * Gives expression nodes with no children empty child access: the child count is 0, get and set
 * throw, copying children does nothing, and the subtype is -1 when negated and 1 otherwise.
 */
package unnamed;

/**
 * Base of the nodes without children: variables, number literals and named constants.
 */
public abstract class LeafExpression extends Expression {

    @Override
    public Expression getChild(int index) {
        // Any index throws, including 0, since the child count is 0.
        throw new IndexOutOfBoundsException("A leaf has no children");
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public void setChild(int index, Expression child) {
        throw new IndexOutOfBoundsException("A leaf has no children");
    }

    @Override
    public void copyChildrenInto(Expression target) {
    }

    @Override
    public int getSubtype() {
        if (negated) {
            return -1;
        }
        return 1;
    }

    @Override
    public String toExpressionString() {
        return toString();
    }
}
