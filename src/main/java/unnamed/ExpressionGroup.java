/*
 * An ordered, iterable list of value nodes whose equality and hash come from the list contents,
 * with order included.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExpressionGroup extends ValueNode implements Iterable<ValueNode> {
    public final List<ValueNode> elements = new ArrayList<>();

    @Override
    public boolean equals(Object object) {
        return (object == this) || (object instanceof ExpressionGroup && ((ExpressionGroup) object).elements.equals(this.elements));
    }

    @Override
    public int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public Iterator<ValueNode> iterator() {
        return this.elements.iterator();
    }

    public void add(ValueNode value) {
        // A null argument is stored as the NullNode singleton, so elements added through this
        // method are never null. The public list itself can still be changed directly.
        if (value == null) {
            value = NullNode.INSTANCE;
        }
        this.elements.add(value);
    }
}
