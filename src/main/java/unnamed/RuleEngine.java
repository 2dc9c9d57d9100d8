package unnamed;

import java.util.List;

/**
 * Finds the steps the evaluator takes on an expression and gives them as one step.
 */
public class RuleEngine {

    /**
     * With firstOnly, only the evaluator's first step; otherwise all its steps as one labelled
     * step. Null when no rule applies.
     */
    public static Solution findSolution(Expression expression, ExpressionEvaluator evaluator, boolean firstOnly) {
        if (firstOnly) {
            Solution step = evaluator.evaluate(expression);
            return step == null || !step.isApplied() ? null : step;
        }
        List<Solution> steps = evaluator.getSteps(expression);
        if (steps.isEmpty()) {
            return null;
        }
        if (steps.size() == 1) {
            return steps.get(0);
        }
        return ExprUtil.newLabeledCompound(expression, steps.toArray(new Solution[0]), "Simplify");
    }
}
