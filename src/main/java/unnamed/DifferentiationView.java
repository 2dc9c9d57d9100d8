/*
 * Android view that shows the derivative of its single child expression and turns it back into a
 * Differentiation expression. The static SHOW_EXPRESSION flag picks the layout: a fraction
 * d/d(variable) with the variable typed into an editable statement pane, or a prime mark after the
 * parenthesised child. level holds the derivative order, and updateLevelLabel adds that order to
 * whichever notation is visible. getVariable parses the pane text and falls back to x.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import mm.solver.base.StatementPane;
import mm.solver.component.ExpressionTextView;
import mm.solver.component.ExpressionView;

/** {@link ExpressionView} class for displaying derivative of expression. */
public class DifferentiationView extends ExpressionView {

    public final StatementPane statementPane;
    /**
     * Indexes 0 and 1 hold the upper and lower "d", 3 and 4 the parentheses, and 5 the prime mark.
     */
    public ExpressionTextView[] expressionTexts;
    public int level = 1;

    /**
     * The flag is read when a view is built and again on each later call, so the layout of a view
     * follows the value the flag had at construction.
     */
    public static boolean SHOW_EXPRESSION = true;

    //------ Constructor ----------
    public DifferentiationView(Context context, ExpressionView parentView) {
        // The parent gets a one-slot child array, and the slot is filled with an empty
        // ExpressionView on the next line.
        super(context, parentView, new ExpressionView[1]);
        children[0] = new ExpressionView(context);

        expressionTexts = new ExpressionTextView[6];
        // This text is never added to the layout.
        expressionTexts[2] = new ExpressionTextView(context, "x", -1); // default variable

        // Style setup
        setOrientation(ExpressionView.HORIZONTAL);
        LinearLayout fraction = new LinearLayout(context);
        addView(fraction);
        fraction.setOrientation(ExpressionView.VERTICAL);
        expressionTexts[0] = new ExpressionTextView(context, "d", -1);
        expressionTexts[1] = new ExpressionTextView(context, "d", -1);
        expressionTexts[3] = new ExpressionTextView(context, "(", -1);
        expressionTexts[4] = new ExpressionTextView(context, ")", -1);
        expressionTexts[5] = new ExpressionTextView(context, "\'", -1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        fraction.addView(expressionTexts[0], params);
        TextView line = new TextView(context);
        line.setHeight(2);
        line.setBackgroundColor(0xFF000000);
        fraction.addView(line);
        LinearLayout variable = new LinearLayout(context);
        variable.setOrientation(ExpressionView.HORIZONTAL);
        fraction.addView(variable, params);
        variable.addView(expressionTexts[1], 0);
        statementPane = new StatementPane(context);
        // The pane sits at index 1 of the lower row, after the lower d; updateLevelLabel relies on
        // this when it inserts its label at index 2.
        variable.addView(statementPane, 1);
        addView(expressionTexts[3]);
        addView(children[0]);
        addView(expressionTexts[4]);
        addView(expressionTexts[5]);

        // Settings
        if (SHOW_EXPRESSION) {
            expressionTexts[5].setVisibility(GONE); // Hidden apostrophe
        } else {
            fraction.setVisibility(GONE); // Hidden fraction
        }
    }

    public DifferentiationView(Context context, ExpressionView parentView, int dlevel) {
        this(context, parentView);

        level = dlevel;
        // The label is updated only after the whole layout is built, because it reaches into the
        // pane's parent row.
        updateLevelLabel();
    }

    @Override
    public void linkStatementPanes() {
        if (SHOW_EXPRESSION) {
            // Chains the variable pane to the child's first pane; in prime mode the pane is hidden
            // and not linked.
            statementPane.setNextPane(children[0].getFirstStatementPane());
        }
    }

    @Override
    public Expression getExpression() {
        Variable variable;
        try {
            variable = getVariable();
        } catch (ExpressionParser.ParseException e) {
            // A pane holding anything other than a single variable falls back to x instead of
            // failing.
            variable = new Variable("x");
        }
        return new Differentiation(variable, children[0].getExpression());
    }

    @Override
    public StatementPane getFirstStatementPane() {
        return SHOW_EXPRESSION ? statementPane : children[0].getFirstStatementPane();
    }

    public int getLevel() {
        return level;
    }

    public Variable getVariable() throws ExpressionParser.ParseException {
        Variable result = null;
        if (SHOW_EXPRESSION && !statementPane.toString().trim().isEmpty()) {
            Expression var = (new ExpressionParser(statementPane.toString())).parse();

            if (var.getType() != Expression.ExpressionType.VARIABLE) {
                // Any parsed result that is not a variable is reported as a parse error, which
                // getExpression turns into x.
                throw new ExpressionParser.ParseException("");
            }

            result = (Variable) var;
        }
        // A blank pane, or prime mode, gives x.
        return result == null ? new Variable("x") : result;
    }

    //------- Methods ---------
    public final void updateLevelLabel() {
        if (level == 1) {
            return;
        }

        if (SHOW_EXPRESSION) {
            // In fraction mode with level 3, for example, the upper d becomes d^3 and a
            // superscript 3 follows the variable, giving d^3/dx^3.
            expressionTexts[0].setText(Html.fromHtml("d<sup><small>" + level + "</small></sup>"));
            ExpressionTextView label = new ExpressionTextView(context, "", -1);
            label.setText(Html.fromHtml("<sup><small>" + level + "</small></sup>"));
            ((ViewGroup) statementPane.getParent()).addView(label, 2);
        } else {
            // In prime mode, level - 1 more apostrophes are appended to the existing one, so level
            // 3 shows three.
            for (int i = 1; i < level; i++) {
                expressionTexts[5].append("\'");
            }
        }
    }

    // Setter
    public void setVariable(Variable variable) {
        // A null variable is shown as x; in prime mode the text is stored, but getVariable ignores
        // it.
        if (variable == null) {
            variable = new Variable("x");
        }
        statementPane.setText(variable.getName());
    }

    @Override
    public String toString() {
        String output;
        // For example, level 2 with pane "t" and child "t^2" gives dif2(t,t^2); a blank pane drops
        // the variable and the comma.
        if (level == 1) {
            output = "dif";
        } else {
            output = "dif" + level;
        }

        if (SHOW_EXPRESSION) {
            output += "(";
            if (statementPane != null && !statementPane.toString().trim().isEmpty()) {
                output += statementPane.toString() + ",";
            }
            output += children[0].toString() + ")";
        } else {
            output += "(" + children[0].toString() + ")";
        }
        return output;
    }
}
