package unnamed;

/**
 * Simplifies a quotient by cancelling the factors that numerator and denominator share.
 */
public class QuotientRule {

    /**
     * The cancelling step, or null when nothing cancels.
     */
    public static Solution tryApply(Division division, ExpressionEvaluator evaluator) {
        Solution step = DivisionSimplifier.fromQuotient(division);
        if (step == null) {
            step = FractionReduceStep.tryCreate(division, evaluator);
        }
        return step;
    }
}
