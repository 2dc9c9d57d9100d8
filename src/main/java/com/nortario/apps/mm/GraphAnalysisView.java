/*
 * Shows a step-by-step analysis of one function as a list of text rows. onCreate parses the
 * "input" extra, adds the expression as a heading and an "analysing..." line kept in statusText,
 * then starts AnalysisTask. AnalysisTask runs FunctionAnalyzer off the main thread and hands the
 * analyzer, or null on failure, to showResult. showResult removes the status line and appends one
 * heading and body per finding through addFinding and addText. If parsing fails, only an error
 * line is shown and no task starts.
 */
package com.nortario.apps.mm;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import unnamed.AppLog;
import unnamed.Expression;
import unnamed.FunctionAnalyzer;
import unnamed.LocalizedStrings;

/**
 * Analyses the function given as extra "input" (the text of an expression) with FunctionAnalyzer
 * and lists its domain, zeros, symmetry, asymptotes, extreme points, monotonic intervals,
 * inflection points and inflection intervals.
 */
public class GraphAnalysisView extends AppCompatActivity {
    /**
     * Every row is appended here by addText, so findings appear in exactly the order showResult
     * asks for them.
     */
    public LinearLayout container;
    /**
     * Set only once the input has parsed, before the task starts, so showResult always has a
     * placeholder to remove.
     */
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graph_analysis);
        Toolbar toolbar = (Toolbar) findViewById(R.id.graph_analysis_toolbar);
        toolbar.setTitle(LocalizedStrings.getString("graph_analysis"));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.container = (LinearLayout) findViewById(R.id.graph_analysis_container);
        String input = getIntent().getStringExtra("input");
        // A missing extra and a text that Expression.parse turns into null end the same way: one
        // error line, no heading and no background work.
        Expression function = input == null ? null : Expression.parse(input);
        if (function == null) {
            addText(LocalizedStrings.getString("oops_something_went_wrong_please_try_again"), false);
            return;
        }
        addText(function.toExpressionString(), true);
        // The returned view is kept so the result can take its place later.
        this.statusText = addText(LocalizedStrings.getString("analysing") + "...", false);
        // The background result comes back on the main thread through onPostExecute, which calls
        // showResult.
        new AnalysisTask(this).execute(function);
    }

    @Override
    public void onResume() {
        MainActivity.logScreenView(this, "GraphAnalysisView");
        super.onResume();
    }

    /**
     * Headings are 16sp bold with 12dp above and 4dp below; body lines are 15sp with no extra
     * padding. The view is returned so a caller can remove it later, as with statusText.
     */
    public final TextView addText(String text, boolean heading) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(heading ? 16.0f : 15.0f);
        if (heading) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setPadding(0, MainActivity.dpToPx(12.0f, this), 0, MainActivity.dpToPx(4.0f, this));
        }
        this.container.addView(textView);
        return textView;
    }

    public final void addFinding(String headingKey, String text) {
        addText(LocalizedStrings.getString(headingKey), true);
        // Null, empty or blank text is shown as the localized "none", so every heading gets a body
        // line.
        addText(text == null || text.trim().isEmpty() ? LocalizedStrings.getString("none") : text, false);
    }

    /**
     * Pairs each interval with the sign found on it: ↗ / ↘ for the first derivative, ∪ / ∩ for
     * the second.
     */
    public static String describeIntervals(ArrayList<String> intervals, boolean[] signs, String positive, String negative) {
        String desc = "";
        // A null list gives an empty string, which addFinding then shows as "none".
        for (int i = 0; intervals != null && i < intervals.size(); i++) {
            desc += intervals.get(i);
            // Intervals without a matching sign, when signs is null or shorter, are listed without
            // a symbol. For example ["(-∞, 0)", "(0, ∞)"] with {false, true}, ↗ and ↘ gives "(-∞,
            // 0) ↘\n(0, ∞) ↗".
            if (signs != null && i < signs.length) {
                desc += " " + (signs[i] ? positive : negative);
            }
            desc += "\n";
        }
        // trim drops the newline left after the last interval.
        return desc.trim();
    }

    public final void showResult(FunctionAnalyzer analyzer) {
        // The placeholder goes first, so the findings stand where it was.
        this.container.removeView(this.statusText);
        // Null is what AnalysisTask returns when analyze throws.
        if (analyzer == null) {
            addText(LocalizedStrings.getString("oops_something_went_wrong_please_try_again"), false);
            return;
        }
        addFinding("domain", analyzer.getDomainDescription());
        addFinding("zeros", analyzer.describeZeros());
        addFinding("symmetry", analyzer.describeParity());
        // This heading has no body of its own; the three findings after it are shown beneath it.
        addText(LocalizedStrings.getString("asymptotes"), true);
        addFinding("vertical", analyzer.describePoles());
        addFinding("horizontal", analyzer.describeExtremeValues());
        addFinding("oblique", analyzer.describeInverse());
        addFinding("extreme_points", analyzer.describeCriticalPoints());
        addFinding("increasing_and_decreasing_intervals", describeIntervals(analyzer.getCriticalIntervals(), analyzer.getCriticalSigns(), "↗", "↘"));
        addFinding("inflection_points", analyzer.describeInflectionPoints());
        addFinding("inflection_intervals", describeIntervals(analyzer.getInflectionIntervals(), analyzer.getInflectionSigns(), "∪", "∩"));
    }

    /**
     * Runs the analysis off the main thread; a failure is logged under the graph analysis tag and
     * gives a null result.
     */
    public static class AnalysisTask extends AsyncTask<Expression, Void, FunctionAnalyzer> {
        public final GraphAnalysisView activity;

        public AnalysisTask(GraphAnalysisView activity) {
            this.activity = activity;
        }

        @Override
        public FunctionAnalyzer doInBackground(Expression... functions) {
            // A new analyzer is created for each run, so no state carries over between screens.
            FunctionAnalyzer analyzer = new FunctionAnalyzer();
            try {
                // Only the first expression passed to execute is analysed.
                analyzer.analyze(functions[0]);
                return analyzer;
            } catch (Exception e) {
                // The expression and the exception text are logged, so a failing input can be
                // identified.
                AppLog.errorWithTag(this.activity.getString(R.string.graph_analysis_log), functions[0] + " " + e);
                return null;
            }
        }

        @Override
        public void onPostExecute(FunctionAnalyzer analyzer) {
            // When the user has already closed the screen, the result is dropped instead of being
            // added to a closing activity.
            if (!this.activity.isFinishing()) {
                this.activity.showResult(analyzer);
            }
        }
    }
}
