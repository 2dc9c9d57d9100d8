/*
 * Animates a TextView's scale between two transition scenes. Both capture passes store the view's
 * horizontal scale under one key, and createAnimator builds a float animator from the start value
 * to the end value that writes each frame to both X and Y scale. Views that are not TextViews,
 * missing scene values and unchanged scales produce no animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public class TextScaleTransition extends Transition {
    private static final String PROPNAME_SCALE = "android:textscale:scale";

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureTextScale(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureTextScale(transitionValues);
    }

    public final void captureTextScale(TransitionValues transitionValues) {
        // Non-TextView targets store nothing, so createAnimator later falls back to 1.0 or returns
        // null.
        if (transitionValues.view instanceof TextView) {
            TextView mTextView = (TextView) transitionValues.view;
            // Only scaleX is captured; scaleY is set to the same value during the animation.
            transitionValues.values.put(PROPNAME_SCALE, mTextView.getScaleX());
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        // Null means no animation for this pair of scene values.
        if (startValues == null || endValues == null ||
                !(startValues.view instanceof TextView) ||
                !(endValues.view instanceof TextView)) {
            return null;
        }
        // The end scene's view is the one animated.
        final TextView textView = (TextView) endValues.view;
        Map<String, Object> startVals = startValues.values;
        Map<String, Object> endVals = endValues.values;
        // A missing value counts as 1.0, unscaled text.
        float startScale = (startVals.get(PROPNAME_SCALE) != null)
                ? ((float) startVals.get(PROPNAME_SCALE))
                : 1.0f;
        float endScale = (endVals.get(PROPNAME_SCALE) != null)
                ? ((float) endVals.get(PROPNAME_SCALE))
                : 1.0f;
        // Equal scales would animate nothing, so no animator is made; from 1.0 to 1.5 the animator
        // runs through values such as 1.25.
        if (startScale == endScale) {
            return null;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // X and Y receive the same value, so the text scales uniformly.
                textView.setScaleX(value);
                textView.setScaleY(value);
            }
        });
        return animator;
    }
}
