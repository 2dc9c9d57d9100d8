/*
 * Pairs an intent with a task that completes once processing finishes or a timeout fires,
 * whichever comes first.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Intent;
import android.util.Log;

/**
 * Holds an intent being processed and signals when its processing is done.
 */
public final class IntentTask {
    public final Intent intent;
    public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();

    public IntentTask(Intent intent) {
        this.intent = intent;
    }

    public final Task<Void> getTask() {
        return taskSource.getTask();
    }

    public final void completeTask() {
        // trySetResult makes a second completion, such as a timeout after normal completion, a
        // no-op instead of an exception.
        taskSource.trySetResult(null);
    }

    public final void onTimeout() {
        String action = intent.getAction();

        Log.w("FirebaseInstanceId",
                "Service took too long to process intent: " + action + " App may get closed.");
        completeTask();
    }
}
