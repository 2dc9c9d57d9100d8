package com.nortario.apps.mm;

import android.app.Activity;
import android.content.DialogInterface;

import unnamed.MessageDialog;

// Creates a message dialog runnable
public class DialogRunnable implements Runnable {

    /**
     * Shows the exit dialog. Every way of leaving it closes the app.
     */
    public final Activity activity;
    public final MessageDialog dialog;
    public final boolean openSettings;

    public DialogRunnable(Activity activity, MessageDialog dialog, boolean openSettings) {
        this.activity = activity;
        this.dialog = dialog;
        this.openSettings = openSettings;
    }

    // Runnable method to display dialog
    @Override
    public void run() {

        // Showing a dialog for a finishing activity would fail because its window is going away.
        if (activity.isFinishing()) return; // cannot display if user pressed home

        dialog.show();
        dialog.setPositiveListener(new DialogClickListener(this));
        // Back or an outside touch also dismiss the dialog, so they close the app too.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Close the app when the dialog is dismissed
                MainActivity.closeApp(activity);
            }
        });
        dialog.hideNegativeButton();
        dialog.setPositiveText("OK");
    }
}
