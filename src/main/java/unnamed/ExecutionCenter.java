package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the running activity so that work started off the UI thread can be brought back to it.
 * MainActivity.onCreate calls init.
 */
public class ExecutionCenter {

    public static Activity activity;
    public static Handler handler;

    public static void init(Activity activity) {
        ExecutionCenter.activity = activity;
        handler = new Handler(Looper.getMainLooper());
    }
}
