/*
 * Turns vertical scrolls from a GestureDetector into onSwipeUp and onSwipeDown once the finger has
 * moved past a touch slop from the gesture start or from the last change of direction. Events come
 * in through onTouch and are never consumed, and the locked flag suppresses the callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final int touchSlop;
    public float startY;
    public boolean scrollingDown;
    public boolean locked;

    public SwipeGestureListener(Context context) {
        detector = new GestureDetector(context, this);
        // Before API 8 there is no scaled paging slop, so the plain touch slop is doubled instead.
        if (Build.VERSION.SDK_INT < 8) {
            touchSlop = ViewConfiguration.getTouchSlop() * 2;
        } else {
            touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        }
    }

    public void setLocked(boolean n) {
        locked = n;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        detector.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        startY = e.getY();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (locked)
            return false;
        boolean currentlyScrollDown = distanceY > 0;
        // When the direction changes, the start point moves to the current position, so the slop
        // is measured again from the turn.
        if (scrollingDown != currentlyScrollDown) {
            this.scrollingDown = !this.scrollingDown;
            startY = e2.getY();
        }
        // diff is positive when the finger moved up. With slop 24, start 500 and y 470, diff is 30
        // and onSwipeDown fires. It fires again on each later scroll event past the slop.
        float diff = startY - e2.getY();
        if (diff < -this.touchSlop)
            onSwipeUp();
        else if (diff > this.touchSlop)
            onSwipeDown();
        return false;
    }

    public abstract void onSwipeUp();

    public abstract void onSwipeDown();
}
