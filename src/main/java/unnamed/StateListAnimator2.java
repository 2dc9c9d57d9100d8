/*
 * Chooses and runs one value animator per view state. Entries are kept in insertion order.
 * setState picks the first entry whose state spec matches the given state, cancels the animation
 * of the previous choice and starts the new entry's animator. runningAnimator is cleared when that
 * animator ends, is cancelled or is jumped to its end, so it refers only to an animation still in
 * flight.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

public final class StateListAnimator2 {
 
    public final ArrayList<StateAnimatorEntry> entries;
    public StateAnimatorEntry selectedEntry;
    public ValueAnimator runningAnimator;
    /**
     * Shared end listener that addStateAnimator attaches to each registered animator. It clears
     * runningAnimator only if the ending animator is the current one, so the end of an older
     * animator cannot wipe a newer one.
     */
    public final Animator.AnimatorListener animatorListener;

    public StateListAnimator2() {
        entries = new ArrayList();
        selectedEntry = null;
        runningAnimator = null;
        animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(runningAnimator == animation) {
                    runningAnimator = null;
                }
            }
        };
    }

    /**
     * Order of calls matters: setState takes the first match, so entries added earlier win over
     * later ones. The stateSpec array is stored as given.
     */
    public void addStateAnimator(int[] stateSpec, ValueAnimator animator) {
        StateAnimatorEntry entry = new StateAnimatorEntry(stateSpec, animator);
        animator.addListener(animatorListener);
        entries.add(entry);
    }

    public final void cancelCurrent() {
        if(runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
    }


    public void jumpToEnd() {
        if(runningAnimator != null) {
            runningAnimator.end();
            runningAnimator = null;
        }
    }

    public void setState(int[] stateSpec) {
        StateAnimatorEntry stateAnimatorEntry = null;

        // First match wins. With no match, stateAnimatorEntry stays null and the selection is
        // cleared below without starting anything.
        for(int i = 0, entriesLength = entries.size(); i < entriesLength; i++) {
            StateAnimatorEntry stateAnimatorEntry1 = entries.get(i);
            if(!StateSet.stateSetMatches(stateAnimatorEntry1.stateSpec, stateSpec)) {
                continue;
            }
            stateAnimatorEntry = stateAnimatorEntry1;
            break;
        }

        // Same entry as before, including null to null: nothing is restarted, so an animation
        // already running carries on.
        if(stateAnimatorEntry == selectedEntry) {
            return;
        }

        if(selectedEntry != null) {
            cancelCurrent();
        }

        selectedEntry = stateAnimatorEntry;

        if(stateAnimatorEntry != null) {
            startAnimator(stateAnimatorEntry);
        }
    }


    /**
     * runningAnimator is set before start so that cancelCurrent, jumpToEnd and the end listener
     * can all recognise this animator.
     */
    public final void startAnimator(StateAnimatorEntry stateAnimatorEntry) {
        runningAnimator = stateAnimatorEntry.animator;
        runningAnimator.start();
    }

    public static class StateAnimatorEntry {
        public final int[] stateSpec;
        public final ValueAnimator animator;
        public StateAnimatorEntry(int[] stateSpec, ValueAnimator animator) {
            this.stateSpec = stateSpec;
            this.animator = animator;
        }
    }
}
