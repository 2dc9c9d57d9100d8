/*
 * Expression node for a vector whose elements are held in its children array. It reports the
 * VECTOR type, is never numeric or constant and cannot be turned into an int. It prints its
 * elements either as a bracketed list or as an expression tuple. mapElements rewrites the elements
 * in place.
 */
package unnamed;

import java.util.Arrays;

import unnamed.Expression.ExpressionType;

public class VectorExpression extends CompositeTerm {

    public enum VectorOrientation {
        ROW_VECTOR,
        COLUMN_VECTOR
    }

    static {
        new Variable("i");
        new Variable("j");
        new Variable("k");
        new Variable("l");
    }

    public VectorExpression() {
        VectorOrientation orientation = VectorOrientation.ROW_VECTOR;
    }

    /**
     * Creates n null slots that are filled in later.
     */
    public VectorExpression(int n) {
        VectorOrientation orientation = VectorOrientation.ROW_VECTOR;
        this.children = new Expression[n];
    }

    public VectorExpression(Expression[] elements) {
        VectorOrientation orientation = VectorOrientation.ROW_VECTOR;
        this.children = elements;
    }


    public void setOrientation(VectorOrientation vectorOrientation) {
    }

    @Override
    public int getPriority() {
        return -100;
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.VECTOR;
    }

    @Override
    public Object accept(TermVisitor termVisitor) {
        return termVisitor.visitVector(this);
    }

    @Override
    public Expression copyShallow() {
        // The shallow copy is a fresh vector with no elements assigned.
        return new VectorExpression();
    }

    @Override
    public int getIntValue() {
        // A vector has no single integer value, so this method always throws.
        throw new RuntimeException("Attempt to calculate an equation");
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public boolean isConstant() {
        return isNumeric();
    }

    @Override
    public String toString() {
        // Prints in the form "[a, b]" using each child's toString.
        return Arrays.toString(this.children);
    }

    @Override
    public String toExpressionString() {
        StringBuilder sb = new StringBuilder("(");
        // Builds "(a, b)" by following every element with ", " and then cutting off the trailing
        // separator. An empty vector makes the delete start at -1, which throws
        // StringIndexOutOfBoundsException.
        for (Expression element : this.children) {
            sb.append(element.toExpressionString());
            sb.append(", ");
        }
        sb.delete(sb.length() - 2, sb.length()).append(")");
        return sb.toString();
    }

    @Override
    public int getDepth() {
        return 1;
    }

    public void mapElements(ElementMapper mapper) {
        // Each element is replaced in place by the mapper's result, and the mapper also receives
        // the element's index.
        int size = size();
        for (int i = 0; i < size; i++) {
            setChild(i, mapper.map(getChild(i), i));
        }
    }

    public int size() {
        return this.children.length;
    }
}
