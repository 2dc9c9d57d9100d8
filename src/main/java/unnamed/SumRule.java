package unnamed;

/**
 * Works on groups of terms of a sum side by side; the result is the sum of the results.
 */
public class SumRule extends StepBase {

    public SumRule(Expression sum, Solution[] steps) {
        super(sum, steps);
    }

    @Override
    public Expression getResult() throws EvaluationException {
        Expression[] results = getStepResults();
        Expression result = results.length == 1 ? results[0] : new SumTerm(results);
        result.negateIf(negated);
        return result;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Simplify the sum", false, true);
        description.addExpression(expression);
        description.addSteps(steps);
        return description;
    }
}
