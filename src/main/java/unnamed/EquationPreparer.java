package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets an equation ready to be solved: both sides are simplified with the evaluator until they
 * no longer change.
 */
public class EquationPreparer {

    /**
     * The simplification of both sides as one step, or null when neither side simplifies.
     */
    public static Solution prepare(Equation equation, ExpressionEvaluator evaluator) {
        List<Solution> steps = simplifySides(equation, evaluator);
        if (steps.isEmpty()) {
            return null;
        }
        if (steps.size() == 1) {
            return steps.get(0);
        }
        return ExprUtil.newLabeledCompound(equation, steps.toArray(new Solution[0]), "Simplify");
    }

    /**
     * The steps that simplify the sides of expression one after the other, at most
     * ExpressionEvaluator.maxSteps of them.
     */
    public static List<Solution> simplifySides(Expression expression, ExpressionEvaluator evaluator) {
        List<Solution> steps = new ArrayList<>();
        Expression current = expression;
        for (int n = 0; n < ExpressionEvaluator.maxSteps; n++) {
            Solution step = CombinedSolution.combine(current, evaluator);
            if (step == null) {
                break;
            }
            Expression next;
            try {
                next = step.getResult();
            } catch (EvaluationException e) {
                break;
            }
            if (next.equals(current)) {
                break;
            }
            steps.add(step);
            current = next;
        }
        return steps;
    }
}
