package unnamed;

/**
 * Told which solution method the user picked from the result list.
 */
public interface StepSelectionListener {
    void onStepSelected(SolveStepBase solveStep);
}
