package unnamed;

import android.content.Context;

import mm.solver.component.ExpressionTextView;
import mm.solver.component.ExpressionView;

/**
 * Input view for a natural logarithm: "ln(" argument ")". Child 0 is the argument, as in a
 * natural Logarithm.
 */
public class ExponentView2 extends ExpressionView {

    public ExponentView2(Context context, ExpressionView parent) {
        super(context, parent, new ExpressionView[1]);
        children[0] = new ExpressionView(context);
        children[0].setTag(0);
        addView(new ExpressionTextView(context, "ln(", -1, getNewFontSize()));
        addView(children[0]);
        addView(new ExpressionTextView(context, ")", -1, getNewFontSize()));
        children[0].requestFocus();
    }

    @Override
    public String toString() {
        return "ln(" + children[0].toString() + ")";
    }
}
