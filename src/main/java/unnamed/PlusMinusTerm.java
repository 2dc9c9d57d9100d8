/*
 * Represents a plus-or-minus sign applied to one inner expression in the expression tree. It
 * renders that expression with a "±" prefix, or "-±" when the term is negated, and takes its
 * priority from the inner term. It cannot be evaluated to an integer, because it stands for two
 * values.
 */
package unnamed;

public class PlusMinusTerm extends CompositeTerm {

    public PlusMinusTerm() {
    }

    /**
     * Allocates a one-slot child array through the parent and then stores the inner term in slot
     * 0.
     */
    public PlusMinusTerm(Expression innerTerm) {
        super(new Expression[1]);
        children[0] = innerTerm;
    }

    @Override
    public String toExpressionString() {
        String result = "±";
        if (isNegated()) {
            result = "-" + result;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            result += children[i].toExpressionString();
            if (i < childCount - 1) {
                result += ", ";
            }
        }
        return result;
    }

    @Override
    public int getArity() {
        return 1;
    }

    @Override
    public int getPriority() {
        // Borrows the inner term's priority, so this term groups the same way as the expression it
        // wraps.
        return children[0].getPriority();
    }

    @Override
    public Expression.ExpressionType getType() {
        return Expression.ExpressionType.PLUSMINUS;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitPlusMinus(this);
    }

    @Override
    public int getIntValue() {
        // There is no single integer result, so any evaluation throws instead of choosing a sign.
        throw new RuntimeException("Attempt to calculate a plus/minus term");
    }

    @Override
    public boolean isVariable() {
        return false;
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    public Expression getInnerTerm() {
        return children[0];
    }

    @Override
    public String toString() {
        String result = "±";
        if (isNegated()) {
            result = "-" + result;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            result += children[i].toString();
            if (i < childCount - 1) {
                result += ", ";
            }
        }
        return result;
    }
}
