package unnamed;

/**
 * Base of every node with children. The children live in one array; getChildCount is its length.
 * copyShallow builds an empty node of the same class through its no-argument constructor, and copy
 * then fills in copies of the children through copyChildrenInto.
 */
public abstract class CompositeTerm extends Expression {
    public Expression[] children;

    public CompositeTerm() {
        this.children = new Expression[0];
    }

    public CompositeTerm(Expression[] children) {
        this.children = children;
    }

    @Override
    public Expression getChild(int index) {
        return children[index];
    }

    @Override
    public int getChildCount() {
        return children == null ? 0 : children.length;
    }

    @Override
    public void setChild(int index, Expression child) {
        children[index] = child;
    }

    public void setChildren(Expression[] children) {
        this.children = children;
    }

    public Expression[] getTerms() {
        return children;
    }

    public Expression[] getFactors() {
        return children;
    }

    public Expression[] getOperands() {
        return children;
    }

    /**
     * Copies every slot of the array, not only the first getChildCount, so a node that hides a
     * child (a natural logarithm keeps E in slot 1) keeps it in the copy.
     */
    @Override
    public void copyChildrenInto(Expression target) {
        Expression[] copies = new Expression[children == null ? 0 : children.length];
        for (int i = 0; i < copies.length; i++) {
            copies[i] = children[i] == null ? null : children[i].copy();
        }
        ((CompositeTerm) target).setChildren(copies);
    }

    /**
     * An empty node of the same class with the same level. Subclasses with fields beyond the
     * children override this.
     */
    @Override
    public Expression copyShallow() {
        try {
            CompositeTerm copy = getClass().newInstance();
            copy.setLevel(level);
            return copy;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Largest number of children this node accepts; -1 means no limit.
     */
    public int getMaxArity() {
        return -1;
    }

    /**
     * Smallest number of children this node accepts.
     */
    public int getMinArity() {
        return 0;
    }

    /**
     * True when some direct child has the type. Grandchildren are not searched.
     */
    public boolean hasChildOfType(Expression.ExpressionType type) {
        for (int i = 0; i < getChildCount(); i++) {
            if (children[i].getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nested nodes of this node's own type are merged into it, so (a+b)+c becomes a+b+c. A
     * negated nested node passes its sign on to each of its children.
     */
    public void normalize() {
        boolean nested = false;
        for (int i = 0; i < getChildCount(); i++) {
            if (children[i] != null && children[i].getType() == getType()) {
                nested = true;
                break;
            }
        }
        if (!nested) {
            return;
        }
        java.util.List<Expression> flat = new java.util.ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            Expression child = children[i];
            if (child != null && child.getType() == getType()) {
                for (int j = 0; j < child.getChildCount(); j++) {
                    // The sign of a negated nested sum moves onto copies of its terms, so the
                    // nested node's own children stay untouched.
                    if (child.isNegated() && getType() == ExpressionType.SUM) {
                        flat.add(child.getChild(j).copy().negate());
                    } else {
                        flat.add(child.getChild(j));
                    }
                }
                if (child.isNegated() && getType() != ExpressionType.SUM) {
                    negate();
                }
            } else {
                flat.add(child);
            }
        }
        children = flat.toArray(new Expression[0]);
    }

    /**
     * True when no child can be simplified any further on its own: every child is resolved and
     * no child is a sum or product that could be merged into this node.
     */
    public boolean isResolved() {
        for (int i = 0; i < getChildCount(); i++) {
            if (children[i].getType() == getType()) {
                return false;
            }
            if (children[i] instanceof CompositeTerm && !((CompositeTerm) children[i]).isResolved()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Negates the node when asked and returns it. A sum overrides this to negate each term.
     */
    public Expression negate(boolean negate) {
        return negateIf(negate);
    }

    @Override
    public int getPriority() {
        int priority = 0;
        for (int i = 0; i < getChildCount(); i++) {
            priority = Math.max(priority, children[i].getPriority());
        }
        return priority;
    }

    /**
     * One for the node plus the depth of its children, so this grows with the size of the tree.
     */
    @Override
    public int getDepth() {
        int depth = 1;
        for (int i = 0; i < getChildCount(); i++) {
            depth += children[i].getDepth();
        }
        return depth;
    }

    @Override
    public int getSubtype() {
        if (negated) {
            return -1;
        }
        return 1;
    }

    @Override
    public int getIntValue() {
        return (int) getFloatValue();
    }

    /**
     * True when every child is a number and the node can be evaluated; a node whose evaluation
     * throws, such as a plus-minus or a range, is no number.
     */
    @Override
    public boolean isNumber() {
        if (getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (!children[i].isNumber()) {
                return false;
            }
        }
        try {
            getFloatValue();
            return true;
        } catch (RuntimeException ex) {
            return false;
        }
    }

    @Override
    public String toExpressionString() {
        return toString();
    }

    /**
     * The text of a child, in parentheses when it has children of its own, so it reads back as
     * one operand. With asText the parser form (toExpressionString) is used, otherwise toString.
     */
    static String operandText(Expression e, boolean asText) {
        String s = asText ? e.toExpressionString() : e.toString();
        if (e.getChildCount() > 0 && e.getType() != ExpressionType.PARENTHESES
                && e.getType() != ExpressionType.ABSOLUTEVALUE) {
            return "(" + s + ")";
        }
        return s;
    }
}
