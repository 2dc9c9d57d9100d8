/*
 * Runnable that applies the handler's continuation to a finished task's result. Errors and
 * cancellation are reported to the handler, and the task the continuation returns is watched on
 * the handler's behalf.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {
    public final TaskContinuationHandler completionSource;
    public final Task continuation;

    public ContinuationRunnable(TaskContinuationHandler source, Task task) {
        this.completionSource = source;
        this.continuation = task;
    }

    @Override
    public final void run() {
        Task result;
        try {
            result = (Task) TaskContinuationHandler.getContinuation(this.completionSource).apply(this.continuation.getResult());
        } catch (TaskExecutionException e) {
            // An Exception cause is reported directly; otherwise the TaskExecutionException itself
            // is reported.
            if (e.getCause() instanceof Exception) {
                this.completionSource.onFailure((Exception) e.getCause());
            } else {
                this.completionSource.onFailure(e);
            }
            return;
        } catch (CancellationException unused) {
            this.completionSource.onCanceled();
            return;
        } catch (Exception e2) {
            this.completionSource.onFailure(e2);
            return;
        }
        // A continuation that returns null is turned into a failure carrying a
        // NullPointerException.
        if (result == null) {
            this.completionSource.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The handler is registered for success, failure and cancellation of the returned task,
        // all on defaultExecutor.
        result.addOnSuccessListener(TaskRunners.defaultExecutor, this.completionSource);
        result.addOnFailureListener(TaskRunners.defaultExecutor, this.completionSource);
        result.addOnCanceledListener(TaskRunners.defaultExecutor, this.completionSource);
    }
}
