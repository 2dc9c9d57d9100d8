package unnamed;

/**
 * Thrown when a rule cannot build its step for the context it was given.
 */
public class RuleException extends Exception {
    public RuleException() {
    }

    public RuleException(String message) {
        super(message);
    }
}
