/*
 * Shows the view on onSwipeUp and hides it on onSwipeDown, each with an animation. The listener is
 * locked while the animation plays, so scrolls are ignored, and onAnimationEnd unlocks it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.nortario.apps.mm.R;

/**
 * Shows and hides a view on vertical swipes.
 */
public class VisibilityToggleListener extends SwipeGestureListener implements Animation.AnimationListener {
    public final int showAnimation;
    public final int hideAnimation;
    public final View view;

    public VisibilityToggleListener(View view) {
        // Passes slide_out_bottom as the show animation and slide_in_bottom as the hide animation.
        this(view, R.anim.slide_out_bottom, R.anim.slide_in_bottom);
    }

    public VisibilityToggleListener(View view, int showAnimation, int hideAnimation) {
        super(view.getContext());
        this.view = view;
        this.showAnimation = showAnimation;
        this.hideAnimation = hideAnimation;
    }

    @Override
    public void onSwipeUp() {
        // Visibility changes before the animation starts, so later callbacks in the same state
        // return here without replaying it.
        if (this.view.getVisibility() == View.VISIBLE) return;
        view.setVisibility(View.VISIBLE);
        playAnimation(showAnimation);
    }

    @Override
    public void onSwipeDown() {
        if (view.getVisibility() != View.VISIBLE) return;
        this.view.setVisibility(View.GONE);
        playAnimation(hideAnimation);
    }

    public final void playAnimation(int animId) {
        // An id of 0 means no animation: the visibility still changes, but the listener is not
        // locked.
        if (animId == 0) return;
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animId);
        animation.setAnimationListener(this);
        view.startAnimation(animation);
        setLocked(true);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        setLocked(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
