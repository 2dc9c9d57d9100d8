// Stand-in for com.shamanland:fab's FloatingActionButton, which no registry here serves. The
// app uses only View methods on it, so a plain ImageButton does.
package com.shamanland.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
