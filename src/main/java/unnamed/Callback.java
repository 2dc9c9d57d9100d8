/*
 * Generic callback with two outcomes: one method receives the result value, the other a failure.
 */
package unnamed;

public interface Callback<V> {

    void onSuccess(V result);

    void onError(Throwable e);
}
