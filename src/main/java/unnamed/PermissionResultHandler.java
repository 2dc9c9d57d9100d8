package unnamed;

import android.app.Activity;

import com.nortario.apps.mm.MainActivity;

/**
 * Answers the storage permission request: when it was not granted, the exit dialog explains why
 * the permission is needed and offers the app's settings page.
 */
public class PermissionResultHandler {

    public static void handle(Activity activity) {
        if (PermissionUtil2.hasPermission(activity))
            return;
        MainActivity.showExitDialog(activity, LocalizedStrings.getString("premission_write_message"), true);
    }
}
