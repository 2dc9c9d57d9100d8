/*
 * Declares an enum of three constants, with no fields, constructors or methods.
 */
package unnamed;

public enum CoroutineState {
	COROUTINE_SUSPENDED,
	UNDECIDED,
	RESUMED
}
