/*
 * Handles the dialog's positive button: when the DialogRunnable it holds asks for settings, it
 * dismisses the dialog and opens this app's system details screen, then in every case closes the
 * app through MainActivity.closeApp.
 */
package com.nortario.apps.mm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class DialogClickListener implements View.OnClickListener {

    public final DialogRunnable runnable;

    public DialogClickListener(DialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {

        if (runnable.openSettings) {

            runnable.dialog.dismiss();
            final Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

            Uri uri = Uri.fromParts("package", runnable.activity.getPackageName(), null);
            intent.setData(uri);
            runnable.activity.startActivity(intent);
        }

        MainActivity.closeApp(runnable.activity); // close application completely
    }
}
