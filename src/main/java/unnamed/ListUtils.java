/*
 * Thin wrappers over java.util.Collections that return immutable lists.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    @Deprecated
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    @Deprecated
    public static <T> List<T> listOf(T... elements) {
        // A null varargs array throws NullPointerException here. For two or more elements, the
        // list is a read-only view over the passed array, so later writes to that array show
        // through.
        if (elements.length == 0) {
            return emptyList();
        }
        if (elements.length != 1) {
            return Collections.unmodifiableList(Arrays.asList(elements));
        }
        return singletonList(elements[0]);
    }
}
