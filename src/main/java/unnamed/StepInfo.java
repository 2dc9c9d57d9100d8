package unnamed;

/**
 * How a step is shown in the list of steps.
 */
public class StepInfo {
    public boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
