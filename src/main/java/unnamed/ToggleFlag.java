/*
 * Reports whether something is enabled and whether it is selected.
 */
package unnamed;

public interface ToggleFlag {

    boolean isEnabled();

    boolean isSelected();
}
