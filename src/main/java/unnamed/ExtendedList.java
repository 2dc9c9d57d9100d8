/*
 * Extends raw List with indexed item access, appending, a List view and copying.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    public Object itemAt(int index);

    public void appendItem(ph1 item);

    public List<?> asList();

    public ExtendedList copy();
}
