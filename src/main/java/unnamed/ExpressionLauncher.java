package unnamed;

import android.app.Activity;
import android.app.Fragment;

import com.nortario.apps.mm.R;

/**
 * Solves an expression on the input screen shown in the activity's container, as if the user had
 * typed it and pressed SOLVE.
 */
public class ExpressionLauncher {

    public static void launchSolver(Activity activity, Expression expression) {
        if (expression == null)
            return;
        // The input screen may still be waiting in a transaction.
        activity.getFragmentManager().executePendingTransactions();
        Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.container);
        if (!(fragment instanceof InputFragment))
            return;
        InputFragment inputFragment = (InputFragment) fragment;
        inputFragment.setExpression(expression);
        inputFragment.refreshEditor(inputFragment.rootView);
        inputFragment.solve();
    }
}
