/*
 * Task listener that calls completeTask on its IntentTask whenever a task completes, ignoring the
 * task and its outcome.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.OnCompleteListener;

public final class ReleaseOnCompleteListener implements OnCompleteListener {
    public final IntentTask controller;

    public ReleaseOnCompleteListener(IntentTask controller) {
        this.controller = controller;
    }

    @Override
    public final void onComplete(Task task) {
        controller.completeTask();
    }
}
