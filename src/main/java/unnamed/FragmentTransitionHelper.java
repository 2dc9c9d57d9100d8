/*
 * Swaps fragments in one container with a chosen animation. setTransitionType records the type,
 * sets matching custom animations on the transaction and queues a replace with toFragment;
 * commitTransition then adds the transaction to the back stack and commits it. Type 11 works
 * differently: performTransition tilts and shrinks fromFragment's view and only then adds
 * toFragment. A back-stack listener plays the return animation when the stack changes back. isBusy
 * and isReversed are shared between these calls and the animator callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.view.View;

import com.nortario.apps.mm.R;

public class FragmentTransitionHelper implements FragmentManager.OnBackStackChangedListener {

    /**
     * One transaction serves setTransitionType, commitTransition and the flip callback. A
     * FragmentTransaction can be committed only once, so each helper drives at most one commit.
     */
    public FragmentTransaction transaction;
    public Fragment fromFragment;
    public Fragment toFragment;
    public int containerId;
    /**
     * Set to true when the forward flip starts; onBackStackChanged uses it to tell the flip's own
     * commit apart from a later pop.
     */
    public boolean isReversed = false;
    /**
     * Set when a flip starts and cleared only when runReturnAnimation finishes, so calls in
     * between are ignored.
     */
    public boolean isBusy = false;
    /**
     * The flip path casts this to Activity to reach its FragmentManager.
     */
    public Context context;
    /**
     * Read by commitTransition and onBackStackChanged; the value 11 selects the flip path.
     */
    public int transitionType;

    public FragmentTransitionHelper(Context context, FragmentTransaction transaction, Fragment fromFragment, Fragment toFragment, int containerId) {
        this.transaction = transaction;
        this.context = context;
        this.fromFragment = fromFragment;
        this.toFragment = toFragment;
        this.containerId = containerId;
    }

    /**
     * Each applyTransition method sets enter, exit, pop-enter and pop-exit animators in that
     * order; types 0, 1, 2 and 10 reuse their in and out animators for the pop direction.
     */
    public final void applyTransition0() {
        transaction.setCustomAnimations(R.animator.transition0_in, R.animator.transition0_out, R.animator.transition0_in, R.animator.transition0_out);
    }

    public final void applyTransition1() {
        transaction.setCustomAnimations(R.animator.transition1_in, R.animator.transition1_out, R.animator.transition1_in, R.animator.transition1_out);
    }

    public final void applyTransition2() {
        transaction.setCustomAnimations(R.animator.transition2_in, R.animator.transition2_out, R.animator.transition2_in, R.animator.transition2_out);
    }

    public final void applyTransition3() {
        // Uses the platform fade animators rather than app resources.
        transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, android.R.animator.fade_in, android.R.animator.fade_out);
    }

    public final void applyTransition4() {
        transaction.setCustomAnimations(R.animator.transition4_enter, R.animator.transition4_exit, R.animator.transition4_pop_enter, R.animator.transition4_pop_exit);
    }

    public final void applyTransition5() {
        transaction.setCustomAnimations(R.animator.transition5_enter, R.animator.transition5_exit, R.animator.transition5_pop_enter, R.animator.transition5_pop_exit);
    }

    public final void applyTransition6() {
        transaction.setCustomAnimations(R.animator.transition6_enter, R.animator.transition6_exit, R.animator.transition6_pop_enter, R.animator.transition6_pop_exit);

    }

    public final void applyTransition7() {
        transaction.setCustomAnimations(R.animator.transition7_enter, R.animator.transition7_exit, R.animator.transition7_pop_enter, R.animator.transition7_pop_exit);
    }

    public final void applyTransition8() {
        // Type 8 combines type 7's enter and pop-exit with type 6's exit and pop-enter; type 9
        // uses the opposite combination.
        transaction.setCustomAnimations(R.animator.transition7_enter, R.animator.transition6_exit, R.animator.transition6_pop_enter, R.animator.transition7_pop_exit);
    }

    public final void applyTransition9() {
        transaction.setCustomAnimations(R.animator.transition6_enter, R.animator.transition7_exit, R.animator.transition7_pop_enter, R.animator.transition6_pop_exit);

    }

    public final void applyTransition10() {
        transaction.setCustomAnimations(R.animator.transition10_in, R.animator.transition10_out, R.animator.transition10_in, R.animator.transition10_out);

    }

    public final void applyTransition12() {
        transaction.setCustomAnimations(R.animator.transition12_enter, R.animator.transition12_exit, R.animator.transition12_pop_enter, R.animator.transition12_pop_exit);
    }

    public final void applyTransition13() {
        transaction.setCustomAnimations(R.animator.transition13_enter, R.animator.transition13_exit, R.animator.transition13_pop_enter, R.animator.transition13_pop_exit);
    }

    public final void applyTransition14() {
        transaction.setCustomAnimations(R.animator.transition14_enter, R.animator.transition14_exit, R.animator.transition14_pop_enter, R.animator.transition14_pop_exit);

    }

    public final void applyTransition15() {
        transaction.setCustomAnimations(R.animator.transition15_enter, R.animator.transition15_exit, R.animator.transition15_pop_enter, R.animator.transition15_pop_exit);
    }

    public final void applyTransition16() {
        transaction.setCustomAnimations(R.animator.transition16_enter, R.animator.transition16_exit, R.animator.transition16_pop_enter, R.animator.transition16_pop_exit);
    }

    public final void applyTransition17() {
        transaction.setCustomAnimations(R.animator.transition17_enter, R.animator.transition17_exit, R.animator.transition17_pop_enter, R.animator.transition17_pop_exit);
    }

    public final void applyTransition18() {
        transaction.setCustomAnimations(R.animator.transition18_enter, R.animator.transition18_exit, R.animator.transition18_pop_enter, R.animator.transition18_pop_exit);

    }

    public final void applyTransition19() {
        transaction.setCustomAnimations(R.animator.transition19_enter, R.animator.transition19_exit, R.animator.transition19_pop_enter, R.animator.transition19_pop_exit);

    }

    public final void applyTransition20() {
        transaction.setCustomAnimations(R.animator.transition20_enter, R.animator.transition20_exit, R.animator.transition20_pop_enter, R.animator.transition20_pop_exit);
    }

    public final void applyTransition21() {
        transaction.setCustomAnimations(R.animator.transition21_enter, R.animator.transition21_exit, R.animator.transition21_pop_enter, R.animator.transition21_pop_exit);
    }

    public final void applyTransition22() {
        transaction.setCustomAnimations(R.animator.transition22_enter, R.animator.transition22_exit, R.animator.transition22_pop_enter, R.animator.transition22_pop_exit);

    }

    /**
     * Use setTransitionType prior to calling commitTransition()
     *
     * @param transition - The transition type
     */
    public void setTransitionType(int transition) {
        this.transitionType = transition;

        // A value with no case, such as 11 or a negative number, sets no custom animations here,
        // though the replace below is still queued.
        switch (transition) {
            case 0:
                applyTransition0();
                break;
            case 1:
                applyTransition1();
                break;
            case 2:
                applyTransition2();
                break;
            case 3:
                applyTransition3();
                break;
            case 4:
                applyTransition4();
                break;
            case 5:
                applyTransition5();
                break;
            case 6:
                applyTransition6();
                break;
            case 7:
                applyTransition7();
                break;
            case 8:
                applyTransition8();
                break;
            case 9:
                applyTransition9();
                break;
            case 10:
                applyTransition10();
                break;
            case 11:
                // handled by commitTransition() through the flip animation
                return;
            case 12:
                applyTransition12();
                break;
            case 13:
                applyTransition13();
                break;
            case 14:
                applyTransition14();
                break;
            case 15:
                applyTransition15();
                break;
            case 16:
                applyTransition16();
                break;
            case 17:
                applyTransition17();
                break;
            case 18:
                applyTransition18();
                break;
            case 19:
                applyTransition19();
                break;
            case 20:
                applyTransition20();
                break;
            case 21:
                applyTransition21();
                break;
            case 22:
                applyTransition22();
                break;
        }

        // Because the replace is queued here, setTransitionType must run before commitTransition,
        // and calling it twice queues two replaces.
        transaction.replace(containerId, toFragment);
    }

    /**
     * Use setTransitionType to set the transition prior to calling this
     */
    public void commitTransition() {

        // commitAllowingStateLoss also commits after the activity state is saved, at the risk of
        // losing the transaction if that state is restored.
        if (transitionType != 11) {
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } else
            performTransition();
    }

    public void runExitAnimation(Animator.AnimatorListener finishedBackListener) {
        final View v = fromFragment.getView();

        // With no view, nothing animates and the listener never fires, so the flip never adds
        // toFragment.
        if (v == null)
            return;

        // Focus is turned off on the outgoing view; runReturnAnimation does not turn it back on.
        v.setFocusable(false);
        v.setFocusableInTouchMode(false);
        // A centred pivot makes the tilt and the shrink happen around the middle of the view.
        v.setPivotY(v.getHeight() / 2);
        v.setPivotX(v.getWidth() / 2);

        // The first animator tilts the view 40 degrees about X, scales it to 0.8 and fades it to
        // 0.5. The second starts after rotation_delay and brings the tilt back to 0, so the view
        // ends flat but still shrunk and dimmed.
        ObjectAnimator exitAnimator = ObjectAnimator.ofPropertyValuesHolder(v, PropertyValuesHolder.ofFloat("rotationX", 40),
                PropertyValuesHolder.ofFloat("scaleX", 0.8f),
                PropertyValuesHolder.ofFloat("scaleY", 0.8f),
                PropertyValuesHolder.ofFloat("alpha", 0.5f));
        ObjectAnimator exitAnimator2 = ObjectAnimator.ofFloat(v, "rotationX", 0);
        exitAnimator2.setStartDelay(context.getResources().getInteger(R.integer.rotation_delay));
        AnimatorSet exitSet = new AnimatorSet();
        exitSet.playTogether(exitAnimator, exitAnimator2);
        // The listener fires once both animators in the set have finished.
        exitSet.addListener(finishedBackListener);
        exitSet.start();
    }

    public void runReturnAnimation() {
        final View v = fromFragment.getView();

        // The return set restores scale and alpha to 1 with the same tilt-then-flatten motion, and
        // the whole set waits for return_delay before it starts.
        ObjectAnimator exitAnimator = ObjectAnimator.ofPropertyValuesHolder(v, PropertyValuesHolder.ofFloat("rotationX", 40),
                PropertyValuesHolder.ofFloat("scaleX", 1),
                PropertyValuesHolder.ofFloat("scaleY", 1),
                PropertyValuesHolder.ofFloat("alpha", 1));
        ObjectAnimator exitAnimator2 = ObjectAnimator.ofFloat(v, "rotationX", 0);
        exitAnimator2.setStartDelay(context.getResources().getInteger(R.integer.rotation_delay));
        final AnimatorSet exitSet = new AnimatorSet();
        exitSet.playTogether(exitAnimator, exitAnimator2);
        exitSet.setStartDelay(context.getResources().getInteger(R.integer.return_delay));
        exitSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing both flags lets the next performTransition start a new forward flip.
                isBusy = false;
                isReversed = false;
            }
        });
        exitSet.start();
        ((Activity) context).getFragmentManager().removeOnBackStackChangedListener(this);
    }

    /**
     * Toggles the flip: when reversed it pops the back stack, otherwise it animates fromFragment
     * out and then adds toFragment. Calls while busy return early, before registering the listener.
     */
    public final void performTransition() {
        // A flip already under way makes this call a no-op.
        if (isBusy) {
            return;
        }
        isBusy = true;
        ((Activity) context).getFragmentManager().addOnBackStackChangedListener(this);
        // In the reversed state the pop triggers onBackStackChanged with isReversed false, which
        // runs runReturnAnimation.
        if (isReversed) {
            isReversed = false;
            ((Activity) context).getFragmentManager().popBackStack();
        } else {
            // isReversed is set before the animation, so when the later commit changes the back
            // stack, onBackStackChanged finds it true and resets it to false. The next stack
            // change, such as a pop, then runs the return animation.
            isReversed = true;
            runExitAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Type 11 left the transaction without a replace, so it holds only this add.
                    // The zeros mean no exit or pop-enter animation, and only toFragment's entry
                    // and back-exit are animated.
                    transaction.setCustomAnimations(R.animator.transition11_enter, 0, 0, R.animator.transition11_pop_exit);
                    transaction.add(containerId, toFragment);
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();

                }
            });

        }
    }

    @Override
    public void onBackStackChanged() {
        // Back-stack changes matter here only for the flip type.
        if (transitionType == 11) {
            if (!isReversed) {
                runReturnAnimation();
            } else {
                isReversed = false;
            }
        }
    }
}
