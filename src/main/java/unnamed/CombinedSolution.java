package unnamed;

/**
 * Works on the parts of an expression side by side: each child gets its own step (or stays as it
 * is), and the result is the expression rebuilt from the children's results.
 */
public class CombinedSolution extends StepBase {

    public CombinedSolution(Expression expression, Solution[] steps) {
        super(expression, steps);
    }

    /**
     * One step for every child that has one. Null when no child changes.
     */
    public static CombinedSolution combine(Expression expression, ExpressionEvaluator evaluator) {
        return combineOperands(expression, evaluator, true);
    }

    /**
     * With allOperands, every child that has a step is worked on at once; otherwise only the first
     * such child is, and the others stay as they are. Null when no child changes.
     */
    public static CombinedSolution combineOperands(Expression expression, ExpressionEvaluator evaluator, boolean allOperands) {
        int count = expression.getChildCount();
        if (count == 0) {
            return null;
        }
        Solution[] steps = new Solution[count];
        boolean applied = false;
        for (int i = 0; i < count; i++) {
            Expression child = expression.getChild(i);
            if (applied && !allOperands) {
                steps[i] = new ConstantExpression(child);
                continue;
            }
            Solution step = evaluator.evaluate(child);
            if (step == null) {
                step = new ConstantExpression(child);
            }
            applied |= step.isApplied();
            steps[i] = step;
        }
        return applied ? new CombinedSolution(expression, steps) : null;
    }

    @Override
    public Description describe() {
        Description description = new Description();
        description.addSteps(steps);
        return description;
    }
}
