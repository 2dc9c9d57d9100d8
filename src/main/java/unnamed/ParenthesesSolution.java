/*
 * A step whose only operand is the ParenthesisNode; its result is a copy of the inner expression.
 */
package unnamed;

/**
 * Removes a pair of parentheses, keeping the sign in front of them.
 */
public class ParenthesesSolution extends BaseRule {

    public ParenthesesSolution(ParenthesisNode parentheses) {
        super(parentheses);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Remove the unnecessary parentheses for", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        // The copy is negated when the parentheses themselves carried a minus, so -(x) gives -x.
        Expression result = operands[0].getChild(0).copy().negateIf(operands[0].isNegated());
        result.setScope(this);
        return result;
    }
}
