/*
 * Editable view for a limit expression, made of three fields inflated from a layout: the variable,
 * the point it approaches and the function. The constructor stores the fields in the children
 * array as 0 point, 1 function and 2 variable, and toString reads them back by those indices.
 * setExpression fills the fields from a LimitExpression, and linkStatementPanes chains focus from
 * variable to point to function. onMeasure sets a bottom margin under the function field.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortario.apps.mm.R;

import mm.solver.base.StatementPane;
import mm.solver.component.ExpressionView;

public class LimitExpressionView extends ExpressionView {
    public ExpressionView limitVar;
    public ExpressionView limitFunction;
    public ExpressionView limitBottom;

    public LimitExpressionView(Context context, ExpressionView parent) {
        super(context, parent, new ExpressionView[3]);
        // initViews must run first because it assigns the three field references; without it the
        // children would be null.
        initViews();

        this.children[0] = limitBottom;
        this.children[1] = limitFunction;
        this.children[2] = limitVar;

        // Each tag records the child's index in the children array.
        this.children[0].setTag(Integer.valueOf(0));
        this.children[1].setTag(Integer.valueOf(1));
        this.children[2].setTag(Integer.valueOf(2));

        // Focus starts in the variable field, which is also the pane getFirstStatementPane
        // returns.
        limitVar.getFirstStatementPane().requestFocus();
        applyHintColors();
    }

    @Override
    public void linkStatementPanes() {
        // Focus order is variable, then point, then function, matching getFirstStatementPane and
        // getLastStatementPane.
        limitVar.getFirstStatementPane().setNextPane(limitBottom.getFirstStatementPane());
        limitBottom.getFirstStatementPane().setNextPane(limitFunction.getFirstStatementPane());
    }

    public int getExponentFontSize() {
        // Two thirds of the current size using integer division, e.g. 20 gives 13.
        return newFontSize * 2 / 3;
    }

    @Override
    public Expression getExpression() {
        return null;
    }

    /**
     * A LimitExpression has two children (point and body) and holds its variable apart, so each
     * field is rendered from its own part rather than by child index.
     */
    @Override
    public void setExpression(Expression stm, boolean isCopy, boolean includeMarks) {
        LimitExpression limit = (LimitExpression) stm;
        ExpressionRenderer bottom = new ExpressionRenderer(context, limitBottom, isCopy, includeMarks);
        bottom.renderChild(limit.getLimitPoint());
        // a one-sided limit keeps its side after the point, as the parser reads it: lim(x_>2-,body)
        if (limit.getLimitPoint().getLevel() != 0)
            bottom.new TextSegment(limit.getLimitPoint().getLevel() > 0 ? "+" : "-").submit();
        new ExpressionRenderer(context, limitFunction, isCopy, includeMarks).renderChild(limit.getBody());
        // When the expression has no variable, the variable field is left unrendered.
        if (limit.getVariable() != null)
            new ExpressionRenderer(context, limitVar, isCopy, includeMarks).renderChild(limit.getVariable());
        if (stm.hasStore()) setId(stm.getStore().getId());
    }

    @Override
    public StatementPane getFirstStatementPane() {
        return limitVar.getFirstStatementPane();
    }

    @Override
    public StatementPane getLastStatementPane() {
        return limitFunction.getLastStatementPane();
    }

    public void initViews() {
        LinearLayout.inflate(context, R.layout.lim, this);
        limitVar = (ExpressionView) findViewById(R.id.lim_var);
        limitFunction = (ExpressionView) findViewById(R.id.lim_function);
        limitBottom = (ExpressionView) findViewById(R.id.lim_bottom);

        // setMaxChildCount limits the variable field to 0 and the point field to 3; the function
        // field keeps its default.
        limitVar.setMaxChildCount(0);
        limitBottom.setMaxChildCount(3);

        // The variable and point fields and the arrow use the reduced size, while the function
        // field keeps the full font size.
        limitVar.setFontSize(this.getExponentFontSize());
        limitBottom.setFontSize(this.getExponentFontSize());
        ((TextView) findViewById(R.id.lim_arrow)).setTextSize(this.getExponentFontSize());
    }

    public void applyHintColors() {
        // Hint text and colours are applied only while the global showHints flag is on.
        if (!ExpressionView.showHints) {
            return;
        }
        limitVar.statementPane.setHintTextColor(this.getResources().getColor(R.color.statement_pane_background));
        limitBottom.statementPane.setHintTextColor(this.getResources().getColor(R.color.statement_pane_background));
        limitFunction.statementPane.setHintTextColor(this.getResources().getColor(R.color.statement_pane_background));

        // Sample input shown in the empty fields
        limitVar.statementPane.setHint(" x ");
        limitBottom.statementPane.setHint(" 3 ");
        limitFunction.statementPane.setHint(" 2x-1 ");

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {

            // Claims the full size offered by the parent specs before the superclass measures the
            // children.
            int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);

            this.setMeasuredDimension(parentWidth, parentHeight);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The margin is a third of the function's measured height, e.g. 90 px gives 30.
            int functionHeight = limitFunction.getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) limitFunction.getLayoutParams();
            layoutParams.bottomMargin = functionHeight / 3;

        }catch (StackOverflowError e) {
            // A StackOverflowError during measuring is logged and swallowed, keeping the dimension
            // set above.
            AppLog.errorWithTag("StackOverflowError", "l_onm");
        }
    }

    @Override
    public String toString() {
        // children[0] holds the point field.
        String bottomText = children[0].toString();

        // A leading minus sign is written as '_' in the limit syntax
        if (!bottomText.isEmpty() && ("" + bottomText.charAt(0)).equals("-")) {
            bottomText = "_" + bottomText.substring(1);
        }
        // Example: variable x, point -3 and function 2x-1 produce "lim(x_>_3,2x-1)".
        return "lim(" + children[2].toString() + "_>" + bottomText + "," + children[1].toString() + ")";
    }
}
