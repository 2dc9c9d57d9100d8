package unnamed;

/**
 * One step of a step-by-step solution. A step knows the expressions it works on, how to describe
 * itself to the student and how to compute the expression it leads to.
 */
public abstract class Solution {
    /**
     * When set, the result of the step is negated (the step rewrote a negated expression).
     */
    public boolean negated = false;
    public StepInfo stepInfo = new StepInfo();

    /**
     * The text shown for this step, or null when the step has no text of its own.
     */
    public abstract Description describe();

    /**
     * The expression this step leads to.
     */
    public abstract Expression getResult() throws EvaluationException;

    /**
     * The expressions the step works on.
     */
    public Expression[] getChildren() {
        return new Expression[0];
    }

    /**
     * The sub-steps of the step, or null for a single step.
     */
    public Solution[] getOperands() {
        return null;
    }

    /**
     * The task that shows this step on the solving screen.
     */
    public Printer createSerializer() {
        return null;
    }

    /**
     * False for the "no step applies" result.
     */
    public boolean isApplied() {
        return true;
    }

    public void setResultNegated(boolean negated) {
        this.negated = negated;
    }

    public StepInfo getStepInfo() {
        return stepInfo;
    }

    @Override
    public String toString() {
        Description d = describe();
        return d == null ? getClass().getSimpleName() : d.toString();
    }
}
