/*
 * Reports two independent boolean states: whether pending and whether active.
 */
package unnamed;

public interface FlagPair {
    boolean isPending();

    boolean isActive();
}
