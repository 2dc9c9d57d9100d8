/*
 * CancellationException carrying a Job, with value equality over message, job and cause. It
 * captures a stack trace only in coroutine debug mode.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception that records the cancelled job.
 */
public final class JobCancellationException extends CancellationException {
    public final Job job;

    /**
     * A null cause is not passed to initCause, so getCause stays null.
     */
    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    /**
     * Two instances are equal when message, job and cause all match under KotlinRuntime.areEqual.
     */
    public boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof JobCancellationException) || !KotlinRuntime.areEqual(((JobCancellationException) other).getMessage(), getMessage()) || !KotlinRuntime.areEqual(((JobCancellationException) other).job, this.job) || !KotlinRuntime.areEqual(((JobCancellationException) other).getCause(), getCause())) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public Throwable fillInStackTrace() {
        // Outside debug mode the trace is not filled in and the instance is returned as it is.
        if (CoroutineDebug.isEnabled()) {
            Throwable fillInStackTrace = super.fillInStackTrace();
            return fillInStackTrace;
        }
        return this;
    }

    public int hashCode() {
        String message = getMessage();
        // A null message is reported through KotlinRuntime.throwNpe before hashing.
        if (message == null) {
            KotlinRuntime.throwNpe();
        }
        // Combines the hashes 31-fold: with message hash m, job hash j and cause hash c, the
        // result is (m·31 + j)·31 + c, with c = 0 when there is no cause.
        int i = (message.hashCode() * 31 + this.job.hashCode()) * 31;
        Throwable cause = getCause();
        return i + (cause != null ? cause.hashCode() : 0);
    }

    public String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
