package unnamed;

import java.util.List;

/**
 * Finds the value of a limit with the evaluator.
 */
public class LimitSolver {

    /**
     * @param steps - when record is set and this is not null, the evaluator's steps are added to it
     * @param limit - the limit
     * @param evaluator - the evaluator
     * @param caller - names the caller in the log when the limit is not found
     * @param record - whether to add the steps to steps
     * @return - the value of the limit, or null when it is not found
     */
    public static Expression solve(List<Solution> steps, LimitExpression limit, ExpressionEvaluator evaluator, String caller, boolean record) {
        Object[] found = evaluator.evaluateSteps(limit, 0);
        if (found == null || ((Expression) found[0]).containsType(Expression.ExpressionType.LIMITEXPRESSION)) {
            AppLog.warn(LimitSolver.class.getSimpleName(), "no value for " + limit + " (" + caller + ")");
            return null;
        }
        if (record && steps != null) {
            steps.addAll((List<Solution>) found[1]);
        }
        return (Expression) found[0];
    }
}
