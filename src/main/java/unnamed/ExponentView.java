/*
 * An expression view that shows one child expression as an exponent. The constructor adds a single
 * focused child at two thirds of this view's font size and raises it with a bottom margin, and
 * each measure pass resets that margin to half the measured height. setExpression renders an
 * expression into the child and copies the store id when there is one, and toString gives the text
 * form ^(child).
 */
package unnamed;

import android.content.Context;

import mm.solver.component.ExpressionView;

public class ExponentView
        extends ExpressionView {
    public ExponentView(Context context, ExpressionView expressionView) {
        super(context, expressionView, new ExpressionView[1]);
        this.setOrientation(VERTICAL);
        this.children[0] = new ExpressionView(context);
        // Integer arithmetic on newFontSize: 24 becomes 16, and 25 also becomes 16 because 50 / 3
        // truncates.
        this.setFontSize(this.getExponentNewFontSize());
        this.addView(this.children[0]);
        this.children[0].requestFocus();
        ((LayoutParams) this.children[0].getLayoutParams()).bottomMargin = this.getExponentNewFontSize();
    }

    /**
     * The squared variant presets the child's text to 2 and moves focus to the pane after it.
     */
    public ExponentView(Context context, ExpressionView expressionView, boolean squared) {
        this(context, expressionView);
        this.children[0].statementPane.setText("2");
        this.children[0].statementPane.getNextPane().requestFocus();
    }

    @Override
    public void setExpression(Expression expression, boolean first, boolean second) {
        // The child takes this view's current font size before the renderer fills it.
        this.children[0].newFontSize = this.getNewFontSize();
        new ExpressionRenderer(this.context, this.children[0], first, second).renderChild(expression);
        if (expression.hasStore()) {
            this.children[0].setId(expression.getStore().getId());
        }
    }

    public int getExponentNewFontSize() {
        return this.newFontSize * 2 / 3;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
        // The margin is set after super.onMeasure, so it uses the height just measured rather than
        // the one from the previous pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ((LayoutParams) this.children[0].getLayoutParams()).bottomMargin = this.getMeasuredHeight() / 2;
    }

    @Override
    public String toString() {
        return "^(" + this.getChildAt(0).toString() + ")";
    }
}
