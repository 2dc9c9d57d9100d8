/*
 * Static guards that throw IllegalArgumentException, NullPointerException or IllegalStateException
 * when a condition fails. Otherwise they return quietly or pass the checked value back for inline
 * use.
 */
package unnamed;

import java.util.Locale;

public final class Preconditions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }


    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Both bounds are inclusive: for property x, value 11 with bounds 0 and 10 throws "x is out of
     * range of [0, 10] (too high)". Locale.US keeps the digits ASCII.
     */
    public static int checkInRange(int value, int lower, int upper, String propertyName) {
        if (value < lower) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "%s is out of range of [%d, %d] (too low)", propertyName, lower, upper));
        } else if (value > upper) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "%s is out of range of [%d, %d] (too high)", propertyName, lower, upper));
        }
        return value;
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static <T> T checkNotNullRef(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        // Delegates with a null message, so the exception carries none.
        checkStateWithMessage(expression, null);
    }

    public static void checkStateWithMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
