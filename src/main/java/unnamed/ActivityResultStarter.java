/*
 * Holds an intent, an activity and a request code so that start() can later launch that intent for
 * a result from that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultStarter extends ActivityStarterBase {
    public final Intent data;
    public final Activity activity;
    public final int requestCode;

    public ActivityResultStarter(Intent data, Activity activity, int requestCode) {
        this.data = data;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void start() {
        // A null intent makes start() do nothing, so no activity is launched for this request
        // code.
        if (this.data != null) {
            activity.startActivityForResult(this.data, this.requestCode);
        }
    }
}
