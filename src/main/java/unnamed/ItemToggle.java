/*
 * Reports whether an item is enabled and whether it is selected.
 */
package unnamed;

public interface ItemToggle {

    boolean isEnabled();

    boolean isSelected();
}
