/*
 * Immutable holder for a result code; the ResultCode enum has a single value, ERROR.
 */
package unnamed;

public final class ResultHolder {
    public final ResultCode code;

    public ResultHolder(ResultCode code) {
        this.code = code;
    }

    public final ResultCode getCode() {
        return this.code;
    }

    public enum ResultCode {
        ERROR;

        private ResultCode() {
        }
    }

}
