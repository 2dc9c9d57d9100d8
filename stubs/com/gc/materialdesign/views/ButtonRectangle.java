// Stand-in for MaterialDesignLibrary's ButtonRectangle (com.gc.materialdesign), which no
// registry here serves. Written from the app's calls only: a raised button that shows its text
// in a TextView child.
package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ButtonRectangle extends RelativeLayout {

    private final TextView textView;
    private float rippleSpeed = 12f;

    public ButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE); // light text on the raised button's dark background
        if (attrs != null) {
            String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (text != null && !text.startsWith("@"))
                textView.setText(text);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT, TRUE);
        addView(textView, params);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setRippleSpeed(float rippleSpeed) {
        this.rippleSpeed = rippleSpeed;
    }
}
