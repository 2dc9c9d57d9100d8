package unnamed;

/**
 * Exception that carries an error code.
 */
public class CodedException extends AppException {

    /**
     * Every constructor requires the code, and it cannot change afterwards.
     */
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * Get the error code for this exception.
     */
    public int getCode() {
        return code;
    }

}
