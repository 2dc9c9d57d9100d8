/*
 * Builds the screen that lists solutions: one row per solution, titled with its number and the
 * description of its first step, showing the rendered result when solve succeeds, and passing a
 * tap on the row to the listener. setup has to run before the view is created, because
 * onCreateView reads the solutions and listener fields. Without setup, the default empty list
 * produces a screen with no rows.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nortario.apps.mm.R;

import java.util.ArrayList;
import java.util.List;

import mm.solver.component.ExpressionView;

/**
 * Lists the solution methods the solver found, each with its first step and its result. Picking
 * one passes it to the StepSelectionListener, which opens it on the worksheet.
 */
public class ResultFragment extends Fragment {

    public List<SolveStepBase> solutions = new ArrayList<>();
    public Activity activity;
    public StepSelectionListener listener;

    public void setup(List<SolveStepBase> solutions, Activity activity, InputFragment listener) {
        this.solutions = solutions;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_result, container, false);
        LinearLayout list = (LinearLayout) rootView.findViewById(R.id.result_list);
        // The title is set only when the host is an AppCompatActivity that has a support action
        // bar; otherwise the bar is left as it is.
        if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null)
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(LocalizedStrings.getString("solve"));

        for (int i = 0; i < solutions.size(); i++) {
            // Declared final so the anonymous click listener below can capture it.
            final SolveStepBase solution = solutions.get(i);
            View row = inflater.inflate(R.layout.result_item, list, false);
            // Numbering starts at 1, so the solution at i = 2 is titled with the localized word
            // plus " 3". The ": " and description are appended only when the solution has steps
            // and the first one describes itself.
            String title = LocalizedStrings.getString("method") + " " + (i + 1);
            if (solution.hasSteps() && solution.steps.get(0).describe() != null)
                title += ": " + solution.steps.get(0).describe().toString();
            ((TextView) row.findViewById(R.id.result_title)).setText(title);

            LinearLayout output = (LinearLayout) row.findViewById(R.id.result_output);
            // If solve throws EvaluationException, the output area stays empty, but the row is
            // still added and can still be tapped.
            try {
                Expression result = solution.solve();
                if (result != null) {
                    ExpressionView expressionView = new ExpressionView(getActivity());
                    new ExpressionRenderer(getActivity(), expressionView, true).renderNode(result.copy());
                    expressionView.clearHints(expressionView);
                    output.addView(expressionView);
                }
            } catch (EvaluationException e) {
                // the method is listed without its result
            }

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is null when setup was never called; a tap then does nothing.
                    if (listener != null)
                        listener.onStepSelected(solution);
                }
            });
            list.addView(row);
        }
        return rootView;
    }
}
