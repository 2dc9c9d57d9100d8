// Stand-in for the QuickAction library's ActionItem (NewQuickAction3D), which no registry here
// serves. Written from the app's calls only: an action id with a title or an icon.
package com.quick_action;

import android.graphics.drawable.Drawable;

public class ActionItem {

    private final int actionId;
    private String title;
    private Drawable icon;

    public ActionItem(int actionId, String title) {
        this.actionId = actionId;
        this.title = title;
    }

    public ActionItem(int actionId, Drawable icon) {
        this.actionId = actionId;
        this.icon = icon;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
