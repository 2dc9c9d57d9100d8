/*
 * Maps Priority values to integers and back, using tables built once in a static block from three
 * pairs.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.EnumMap;

public final class PriorityMapping {

    public static EnumMap<Priority, Integer> priorityToValue;
    public static SparseArray<Priority> valueToPriority;

    static {
        priorityToValue = new EnumMap<>(Priority.class);
        valueToPriority = new SparseArray<>();
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // The reverse table is filled from the forward one, so both hold the same three pairs.
        for (Priority priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        if (value != null) {
            return value;
        }
        // Any Priority other than DEFAULT, VERY_LOW and HIGHEST reaches this throw.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority fromValue(int priorityValue) {
        Priority result = valueToPriority.get(priorityValue);
        // Only 0, 1 and 2 are known; any other value throws.
        if (result == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
        } else {
            return result;
        }
    }
}
