/*
 * Keeps the equation as its only operand and builds the swapped equation from copies of both
 * sides, so the stored equation is left as it was.
 */
package unnamed;

/**
 * Swaps the two sides of an equation (turning the relation round): 5 = x becomes x = 5.
 */
public class SwapSidesRule extends BaseRule {

    public SwapSidesRule(Equation equation) {
        super(equation);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Move terms around in", false, true);
        description.addExpression(operands[0]);
        return description;
    }

    @Override
    public Expression getResult() {
        Equation equation = (Equation) operands[0];
        // The relation is inverted along with the sides, so an inequality keeps its meaning.
        Expression result = new Equation(equation.getRight().copy(), equation.getLeft().copy(), Equation.invertRelation(equation.getRelation()));
        result.setScope(this);
        return result;
    }
}
