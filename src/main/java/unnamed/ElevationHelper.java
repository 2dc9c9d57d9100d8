/*
 * Static helpers that set a view's outline to its bounds and give it a state-driven elevation.
 * applyElevation builds a StateListAnimator in code from a target elevation.
 * applyStateListAnimator loads one from the stateListAnimator attribute, but only when a style or
 * layout supplies that attribute.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ElevationHelper {
  /**
   * The array holds one attribute, so its value sits at index 0 of the obtained TypedArray.
   */
  public static final int[] STATE_LIST_ANIMATOR_ATTRS =
      new int[] {android.R.attr.stateListAnimator};

  public static void setBoundsOutline(View v) {
    v.setOutlineProvider(ViewOutlineProvider.BOUNDS);
  }

  public static void applyElevation(View v, float elevation) {
    int animationDuration = v.getResources().getInteger(IntegerRes.elevationAnimDuration);
    StateListAnimator stateListAnimator = new StateListAnimator();
    // States are matched in order and the first match wins. An enabled, liftable view that is not
    // lifted drops to 0; any other enabled view animates to the given elevation; the empty set
    // catches disabled views with an instant 0.
    stateListAnimator.addState(
        new int[] {android.R.attr.enabled, StateAttrs.stateLiftable, -StateAttrs.stateLifted},
        ObjectAnimator.ofFloat(v, "elevation", 0f).setDuration(animationDuration));
    stateListAnimator.addState(
        new int[] {android.R.attr.enabled},
        ObjectAnimator.ofFloat(v, "elevation", elevation).setDuration(animationDuration));
    stateListAnimator.addState(
        new int[] {},
        ObjectAnimator.ofFloat(v, "elevation", 0f).setDuration(0));
    v.setStateListAnimator(stateListAnimator);
  }

  public static void applyStateListAnimator(
      View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    final Context context = view.getContext();
    TypedArray a =
        StyledAttributes.obtain(
            context,
            attrs,
            STATE_LIST_ANIMATOR_ATTRS,
            defStyleAttr,
            defStyleRes);
    try {
      if (a.hasValue(0)) {
        StateListAnimator stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0));
        view.setStateListAnimator(stateListAnimator);
      }
    } finally {
      // Recycled in finally, so the TypedArray is released even if inflating the animator throws.
      a.recycle();
    }
  }
}
