/*
 * Single-method callback that receives a result of type T.
 */
package unnamed;

public interface ResultCallback<T> {
    public void onResult(T result);
}
