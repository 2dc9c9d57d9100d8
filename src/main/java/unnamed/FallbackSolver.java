package unnamed;

/**
 * The last resort for an integral no substitution solves: its integrand is simplified with the
 * evaluator, and the integral of the simplified integrand is left to be integrated again.
 */
public class FallbackSolver extends CombinedSolution {

    public FallbackSolver(Integral integral, Solution integrandStep) {
        super(integral, new Solution[] { integrandStep });
    }

    /**
     * Null when the integrand does not simplify.
     */
    public static FallbackSolver solve(Integral integral, ExpressionEvaluator evaluator) {
        Solution step = RuleEngine.findSolution(integral.getIntegrand(), evaluator, false);
        if (step == null) {
            return null;
        }
        return new FallbackSolver(integral, step);
    }

    @Override
    public Description describe() {
        Description d = new Description();
        d.addText("Simplify", false, true);
        d.addExpression(((Integral) expression).getIntegrand());
        return d;
    }
}
