package unnamed;

/**
 * Thrown when a step cannot compute its result, for instance on an indeterminate form.
 */
public class EvaluationException extends Exception {
    public EvaluationException() {
        super();
    }

    public EvaluationException(String message) {
        super(message);
    }
}
