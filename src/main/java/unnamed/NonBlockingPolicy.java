/*
 * Execution policy that reports NON_BLOCKING mode and does nothing when execution ends; it holds
 * no state, so the shared INSTANCE serves every caller.
 */
package unnamed;

public final class NonBlockingPolicy implements ExecutionPolicy {

    public static final NonBlockingPolicy INSTANCE = new NonBlockingPolicy();
    public static final ExecutionMode MODE = ExecutionMode.NON_BLOCKING;

    @Override
    public void onEnd() {
        // no-op
    }

    @Override
    public ExecutionMode getExecutionMode() {
        return MODE;
    }

}
