package unnamed;

public class ExpressionOwnerTask extends Printer {
    public final SubstituteExpression step;

    /**
     * Constructs a new Task
     *
     * @param step The step with which to notify the expression manager
     */
    public ExpressionOwnerTask(SubstituteExpression step) {
        super(step);
        this.step = step;
    }

    @Override
    public void execute() {
        Expression replacement = step.getReplacement();
        // A replacement without a store takes the store of the first matched expression, so the
        // matched list must then be non-empty.
        if (!replacement.hasStore()) {
            replacement.setStore(step.getMatchedList()[0].getStore());
        }

        ExpressionManager.instance.registerReplacement(replacement);

        for (Expression substituted : step.getSubstitutedList()) {
            ExpressionManager.instance.registerSubstituted(substituted);
        }
    }
}
