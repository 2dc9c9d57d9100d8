/*
 * A Solution made from operand expressions plus sub-solutions. Its children are the operand
 * expressions. Its result comes from the last sub-solution, and it prints itself through an
 * ExpressionPrinter.
 */
package unnamed;

public abstract class ComposedExpression extends Solution {
    public Solution operands[] = null;
    public Expression operand;
    public Expression[] operandArray;

    public ComposedExpression() {
    }

    public ComposedExpression(Expression operand, Solution[] operands) {
        this.operand = operand;
        // Wrapping the single operand in a one-element array lets getChildren serve both
        // constructors. The array constructor leaves the operand field null.
        operandArray = new Expression[1];
        operandArray[0] = operand;
        this.operands = operands;
    }

    public ComposedExpression(Expression[] operandArray, Solution[] operands) {
        this.operandArray = operandArray;
        this.operands = operands;
    }

    @Override
    public Expression[] getChildren() {
        return operandArray;
    }

    @Override
    public Printer createSerializer() {
        return new ExpressionPrinter(this);
    }

    @Override
    public Solution[] getOperands() {
        return operands;
    }

    @Override
    public Expression getResult() throws EvaluationException {
        // Delegates to the last sub-solution and yields null when that slot is null. The operands
        // array must be non-null and non-empty, or indexing fails.
        return operands[operands.length - 1] == null ?  null : operands[operands.length - 1].getResult();
    }
}
