/*
 * Produces, from an Intent, a Task that completes with an integer result.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import android.content.Intent;

public interface CameraResultProvider {
    Task<Integer> getResult(Intent intent);
}
