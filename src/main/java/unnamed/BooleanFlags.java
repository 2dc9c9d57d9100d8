/*
 * Declares two boolean queries: whether something is enabled and whether it is available.
 */
package unnamed;

public interface BooleanFlags {
	boolean isEnabled();
	boolean isAvailable();
}
