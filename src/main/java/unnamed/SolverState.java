package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.nortario.apps.mm.MainActivity;

/**
 * Shared state of the solving screen: the context and the container the shown method writes its
 * lines into, the method being shown and how far it got. One instance serves the whole app.
 */
public class SolverState {

    public static SolverState instance;

    public Context context;
    public ViewGroup container;
    public SolveStepBase current;
    /**
     * The state the current method last reported: -1 none, 0 running, 1 complete, 2 finished.
     */
    public int state = -1;
    public int blocks;

    public static SolverState getInstance() {
        if (instance == null) {
            instance = new SolverState();
        }
        return instance;
    }

    /**
     * Sets where the lines of the shown method go. Without a context nothing is drawn.
     */
    public void setOutput(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    /**
     * The output's context, or the app's while no output is set.
     */
    public Context getContext() {
        return context != null ? context : MainActivity.getAppContext();
    }

    /**
     * Makes the shown method the current one; its lines follow those already in the container.
     */
    public void setCurrent(SolveStepBase step) {
        current = step;
        state = -1;
        blocks = 0;
    }

    public void addLine(View view) {
        if (container != null && view != null) {
            container.addView(view);
        }
    }

    /**
     * Counts the blocks of the current method; each block after the first is set apart by a gap.
     */
    public void startBlock() {
        if (blocks++ > 0 && context != null && container != null) {
            View gap = new View(context);
            gap.setMinimumHeight(24);
            container.addView(gap);
        }
    }

    public void addSeparator() {
        if (context != null && container != null) {
            View line = new View(context);
            line.setMinimumHeight(2);
            line.setBackgroundColor(0xFFCCCCCC);
            container.addView(line);
        }
    }

    public void onStateChanged(SolveStepBase step, int newState) {
        if (step == current) {
            state = newState;
        }
    }

    /**
     * Lays out and redraws the container after lines were added.
     */
    public void refresh() {
        if (container != null) {
            container.requestLayout();
            container.invalidate();
        }
    }

    /**
     * Forgets the shown method and clears its lines.
     */
    public void reset() {
        current = null;
        state = -1;
        blocks = 0;
        if (container != null) {
            container.removeAllViews();
        }
    }
}
