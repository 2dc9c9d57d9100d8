/*
 * Single-method interface whose check returns a boolean decided by the implementer.
 */
package unnamed;

public interface Checker {
    boolean check();
}
