package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries what the printers show to the solving screen (WorksheetFragment): the label and result of each
 * step, and the boxes that mark replaced and substituted expressions.
 */
public class ExpressionManager {
    public static ExpressionManager instance = new ExpressionManager(null);

    public final WorksheetFragment controller;
    public String label;
    public Expression result;
    public final List<Expression> replacements = new ArrayList<Expression>();
    public final List<Expression> substituted = new ArrayList<Expression>();
    /**
     * Total time of the pauses scheduled so far, in milliseconds.
     */
    public long pausedMillis;

    public ExpressionManager(WorksheetFragment controller) {
        this.controller = controller;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Shows the result under the current label.
     */
    public void setResult(Expression result) {
        this.result = result;
        if (controller != null && result != null) {
            if (label != null) {
                controller.addItemWithLabel(result, label);
            } else {
                controller.addItem(result);
            }
        }
    }

    public void registerReplacement(Expression replacement) {
        replacements.add(replacement);
        if (controller != null) {
            controller.addBox(replacement);
        }
    }

    public void registerSubstituted(Expression expression) {
        substituted.add(expression);
        if (controller != null) {
            controller.addStrokeBox(expression);
        }
    }

    public void removeGroup(Expression expression) {
        replacements.remove(expression);
        substituted.remove(expression);
        if (controller != null) {
            controller.clearBoxes();
        }
    }

    public void removeEntry(Expression expression) {
        replacements.remove(expression);
        substituted.remove(expression);
    }

    /**
     * A piece of work for the screen. Submitting it runs it.
     */
    public abstract static class TaskBase {
        public abstract void render();

        public void submit() {
            render();
        }
    }

    /**
     * A pause between two parts of the solution.
     */
    public static class Pause extends TaskBase {
        public final Delays.Length length;

        public Pause(Delays.Length length) {
            this.length = length;
        }

        @Override
        public void render() {
            instance.pausedMillis += length.millis;
        }

        public void schedule() {
            submit();
        }
    }
}
