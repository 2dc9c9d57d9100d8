package unnamed;

/**
 * Sine and cosine only take values from -1 to 1, so an equation that sets one of them to a number
 * outside that range has no solution.
 */
public class PowerRule2 extends BaseRule {

    public PowerRule2(Equation equation) {
        super(equation);
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Sine and cosine only take values between -1 and 1", false, true);
        description.addText("there_is_no_solution_for_any_number", false, false);
        return description;
    }

    @Override
    public Expression getResult() {
        Expression result = new UniversalStatement(operands[0].getVariable(), UniversalStatement.SolutionType.NONUMBERS);
        result.setScope(this);
        return result;
    }
}
