package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionValues {

    /**
     * The captured values, keyed by name.
     */
    public final Map<String, Object> values = new HashMap<String, Object>();
    /**
     * The View for which the values are captured.
     */
    public View view;
    /**
     * The Transitions that use these values.
     */
    public final ArrayList<Transition> transitions = new ArrayList<Transition>();

    /**
     * Constructs an empty TransitionValues object.
     */
    @Deprecated
    public TransitionValues() {
    }

    /**
     * Constructs a TransitionValues object for the given view.
     */
    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransitionValues)) {
            return false;
        }
        TransitionValues that = (TransitionValues) other;
        // The view is compared by identity, the values map by content.
        return view == that.view && values.equals(that.values);
    }

    @Override
    public int hashCode() {
        // The view must be non-null: the no-arg constructor leaves it null, and hashCode, and so
        // toString, then throw NullPointerException.
        int result = view.hashCode();
        // Example: view hash 7 and values hash 3 give 31 × 7 + 3 = 220.
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        // No newline follows "values:", so the first entry shares its line; entries come in
        // HashMap order.
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }

}
