/*
 * Represents a chained comparison of three expressions, such as a < x <= b. leftOp sits between
 * children 0 and 1, and rightOp sits between children 1 and 2.
 */
package unnamed;

public class RangeExpression extends CompositeTerm {
    public Equation.EquationType leftOp;
    public Equation.EquationType rightOp;

    /**
     * Leaves both operators null; copyShallow sets them right after.
     */
    public RangeExpression() {}

    public RangeExpression(Expression base, Equation.EquationType r1, Expression power, Equation.EquationType r2, Expression ind) {
        super(new Expression[3]);
        this.children[0] = base;
        this.children[1] = power;
        this.children[2] = ind;
        leftOp = r1;
        rightOp = r2;
    }

    public Equation.EquationType getRightOp() {
        return rightOp;
    }

    @Override
    public String toExpressionString() {
        // Starting from an empty string, "-(" + str simply yields "-(" when the range is negated,
        // and the closing parenthesis is appended at the end.
        String str = new String("");
        if (isNegated()) {
            str += "-(" + str;
        }
        str += children[0].toExpressionString() + " ";
        // Each operator is rendered through Equation.getSymbol with single spaces around it. For
        // children a, x, b it produces "a <op1> x <op2> b".
        str += Equation.getSymbol(leftOp) + " ";
        str += children[1].toExpressionString() + " ";
        str += Equation.getSymbol(rightOp) + " ";
        str += children[2].toExpressionString();
        if (isNegated())
            str += ")";
        return str;
    }

    public void setOperators(Equation.EquationType r1, Equation.EquationType r2) {
        leftOp = r1;
        rightOp = r2;
    }

    @Override
    public int getPriority() {
        // Uses the highest priority among the three children.
        return Math.max(Math.max(children[0].getPriority(),children[1].getPriority()), children[2].getPriority());
    }

    @Override
    public ExpressionType getType() {
        return ExpressionType.RANGE;
    }

    @Override
    public Object accept(TermVisitor visitor) {
        return visitor.visitRange(this);
    }

    @Override
    public int getIntValue() {
        // A range has no single numeric value, and it also refuses getSubtype, so it cannot be
        // evaluated or merged as a like term.
        throw new RuntimeException("Attempt to calculate a range");
    }


    @Override
    public String toString() { return toExpressionString(); }

    @Override
    public int getSubtype() {
        throw new RuntimeException("Attempt to combine unlike terms");
    }

    /** Creates a range with the same operators and no children. */
    @Override
    public CompositeTerm copyShallow() {
        RangeExpression copy = new RangeExpression();
        copy.setOperators(leftOp, rightOp);
        return copy;
    }

    public Equation.EquationType getLeftOp() {
        return leftOp;
    }
}
