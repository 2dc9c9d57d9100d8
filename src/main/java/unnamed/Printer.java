package unnamed;

/**
 * Shows one step on the solving screen through ExpressionManager.
 */
public abstract class Printer {
    public final Object step;

    public Printer(Object step) {
        this.step = step;
    }

    /**
     * Gives the printers the screen they draw on.
     */
    public static void init(WorksheetFragment controller) {
        ExpressionManager.instance = new ExpressionManager(controller);
    }

    public abstract void execute();
}
