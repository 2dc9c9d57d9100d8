/*
 * Extends AndroidX NestedScrollingParent with overloads of its start, accept, pre-scroll, scroll
 * and stop callbacks that each take an extra int type argument.
 */
package unnamed;

import androidx.core.view.NestedScrollingParent;

import android.view.View;

public interface NestedScrollParent extends NestedScrollingParent {
    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);
}
