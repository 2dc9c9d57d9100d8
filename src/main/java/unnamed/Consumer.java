/*
 * Single-method callback that receives one value of type S.
 */
package unnamed;

public interface Consumer<S> {

  void accept(S symbol);
}
