package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import mm.solver.base.StatementPane;
import mm.solver.component.ExpressionTextView;
import mm.solver.component.ExpressionView;

/**
 * Input view for an integral: "∫", with the upper and lower bound around it when defined, the
 * integrand, then "d" and the variable. Child 0 is the integrand, children 1 and 2 are the upper
 * and lower bound (Integral's getLowerLimit and getUpperLimit, see there). Next walks integrand,
 * upper, lower, variable. The text form is integral(f,x) or integral(f,x,lower,upper), as Integral
 * writes it.
 */
public class DefinedView extends ExpressionView {

    public final boolean defined;
    public Integral integral;
    public StatementPane variablePane;

    public DefinedView(Context context, ExpressionView parent, Integral integral, boolean defined) {
        super(context, parent, new ExpressionView[defined ? 3 : 1]);
        this.integral = integral;
        this.defined = defined;
        setGravity(Gravity.CENTER_VERTICAL);
        children[0] = new ExpressionView(context);
        children[0].setTag(0);

        ExpressionTextView sign = new ExpressionTextView(context, "∫", -1, getNewFontSize() * 3 / 2);
        if (defined) {
            children[1] = new ExpressionView(context);
            children[2] = new ExpressionView(context);
            children[1].setTag(1);
            children[2].setTag(2);
            children[1].setFontSize(getNewFontSize() * 2 / 3);
            children[2].setFontSize(getNewFontSize() * 2 / 3);
            LinearLayout bounds = new LinearLayout(context);
            bounds.setOrientation(VERTICAL);
            bounds.setGravity(Gravity.CENTER_HORIZONTAL);
            bounds.addView(children[1]);
            bounds.addView(sign);
            bounds.addView(children[2]);
            addView(bounds);
        } else {
            addView(sign);
        }
        addView(children[0]);
        addView(new ExpressionTextView(context, "d", -1, getNewFontSize()));
        variablePane = new StatementPane(context);
        variablePane.setHint("x");
        variablePane.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, getNewFontSize());
        addView(variablePane);
        children[0].requestFocus();
    }

    @Override
    public void linkStatementPanes() {
        super.linkStatementPanes();
        children[children.length - 1].getLastStatementPane().setNextPane(variablePane);
    }

    @Override
    public StatementPane getLastStatementPane() {
        return variablePane;
    }

    /**
     * Shows the integrand, the bounds when this view has them, and the variable.
     */
    @Override
    public void setExpression(Expression expression, boolean isCopy, boolean includeMarks) {
        Integral shown = (Integral) expression;
        new ExpressionRenderer(context, children[0], isCopy, includeMarks).renderChild(shown.getIntegrand());
        if (defined && shown.isDefinite()) {
            new ExpressionRenderer(context, children[1], isCopy, includeMarks).renderChild(shown.getLowerLimit());
            new ExpressionRenderer(context, children[2], isCopy, includeMarks).renderChild(shown.getUpperLimit());
        }
        if (shown.getVariable() != null)
            variablePane.setText(shown.getVariable().getName());
    }

    @Override
    public String toString() {
        String variable = variablePane.getText().toString().trim();
        if (variable.isEmpty())
            variable = "x";
        String text = "integral(" + children[0].toString() + "," + variable;
        if (defined)
            text += "," + children[2].toString() + "," + children[1].toString();
        return text + ")";
    }
}
