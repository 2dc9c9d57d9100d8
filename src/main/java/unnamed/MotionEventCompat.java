/*
 * Static helpers over MotionEvent: two forward to the event's own methods, and hasSource tests
 * source bits.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventCompat {

    /** @see MotionEvent#getActionIndex() */
    @Deprecated
    public static int getActionIndex(MotionEvent event) {
        return event.getActionIndex();
    }

    /** @see MotionEvent#getActionMasked() */
    @Deprecated
    public static int getActionMasked(MotionEvent event) {
        return event.getActionMasked();
    }

    /** @see MotionEvent#getSource() */
    public static boolean hasSource(MotionEvent event, int source) {
        // True only when every bit of source is set in the event's source, so a mask combining two
        // flags needs both.
        return (event.getSource() & source) == source;
    }
}
