// Stand-in for MaterialDesignLibrary's views.ScrollView (com.gc.materialdesign), which no
// registry here serves. The app only tests for it with instanceof and reads its children.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

public class ScrollView extends android.widget.ScrollView {

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
