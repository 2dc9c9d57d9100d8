package unnamed;

import android.content.Context;

import mm.solver.component.ExpressionTextView;
import mm.solver.component.ExpressionView;

/**
 * Input view for a natural logarithm: "ln(" argument ")". Child 0 is the argument, as in a
 * natural Logarithm. Its callers named it ExponentView2, which the inserter could not tell from
 * ExponentView with its "2" suffix (the squared exponent).
 */
public class NaturalLogView extends ExpressionView {

    public NaturalLogView(Context context, ExpressionView parent) {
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
