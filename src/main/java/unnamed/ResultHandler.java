/*
 * Receives a finished task and integer status codes, and exposes the current result task.
 */
package unnamed;

public interface ResultHandler {
    void onResult(ResultTask<?> task);

    void onStatus(int code);

    ResultTask<?> getResult();
}
