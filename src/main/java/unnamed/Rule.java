package unnamed;

/**
 * A rule offers a step for the expression of a context, or null when it does not apply.
 */
public interface Rule {
    Solution applyTo(RuleContext context) throws RuleException;
}
