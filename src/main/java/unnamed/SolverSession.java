package unnamed;

/**
 * The solver's per-input state. reset() runs before each new input is solved, so nothing from an
 * earlier input (flags the rules switched, time-out, guards left set, a domain) carries over.
 */
public class SolverSession {

    public static void reset() {
        Config.reset();
        ExpressionEvaluator.timedOut = false;
        GlobalFlags.enabled = true;
        SimplifyTrigEquation.inProgress = false;
        LHopitalRule.inProgress = false;
        IntegralSubstitutionSolver.reset();
        IntegrationByParts.inProgress.clear();
        DomainHelper.current = null;
    }
}
