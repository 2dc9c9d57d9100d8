// Stand-in for the QuickAction library's popup (NewQuickAction3D), which no registry here
// serves. Written from the app's calls only: a PopupWindow with one row of items above the
// anchor; a tap reports the item's position and action id and closes the popup.
package com.quick_action;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QuickAction {

    public interface OnActionItemClickListener {
        void onItemClick(QuickAction source, int pos, int actionId);
    }

    private final Context context;
    private final int orientation;
    private final List<ActionItem> actionItems = new ArrayList<>();
    private final LinearLayout track;
    private final PopupWindow window;
    private OnActionItemClickListener listener;
    private int animStyle;

    public QuickAction(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
        track = new LinearLayout(context);
        // The orientation argument is kept but never applied, so items always run in one
        // horizontal row, whereas the real popup lays them out vertically when asked.
        track.setOrientation(LinearLayout.HORIZONTAL);
        track.setBackgroundColor(Color.DKGRAY);
        window = new PopupWindow(track, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setFocusable(false);
    }

    public void addActionItem(final ActionItem action) {
        final int pos = actionItems.size();
        actionItems.add(action);
        View item;
        if (action.getIcon() != null) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(action.getIcon());
            item = image;
        } else {
            TextView text = new TextView(context);
            text.setText(action.getTitle());
            text.setTextColor(Color.WHITE);
            text.setPadding(24, 16, 24, 16);
            item = text;
        }
        item.setClickable(true);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(QuickAction.this, pos, action.getActionId());
                dismiss();
            }
        });
        track.addView(item);
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The style is stored but never applied to the window, so no show animation runs.
     */
    public void setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
    }

    public void show(View anchor) {
        if (anchor.getWindowToken() == null)
            return;
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }
}
