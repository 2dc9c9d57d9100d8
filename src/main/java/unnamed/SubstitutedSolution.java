/*
 * Pairs a substitution rule with an optional simplifying step as the operands of a composed
 * expression. Its description is the word Substitute followed by those steps.
 */
package unnamed;

/**
 * A substitution followed by the step that simplifies its result.
 */
public class SubstitutedSolution extends ComposedExpression {

    public SubstitutedSolution(Expression expression, SubstitutionRule substitution, Solution simplification) {
        // A null simplification leaves the substitution as the only operand.
        super(expression, simplification == null ? new Solution[] { substitution } : new Solution[] { substitution, simplification });
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addText("Substitute", false, false);
        description.addSteps(operands);
        return description;
    }
}
