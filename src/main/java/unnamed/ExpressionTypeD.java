package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import mm.solver.component.ExpressionTextView;
import mm.solver.component.ExpressionView;

/**
 * Input view for a logarithm to a base: "log", the base as a subscript, then "(" argument ")".
 * Child 0 is the base and child 1 the argument, as in Logarithm. An empty base means 10.
 */
public class ExpressionTypeD extends ExpressionView {

    public ExpressionTypeD(Context context, ExpressionView parent) {
        super(context, parent, new ExpressionView[2]);
        setGravity(Gravity.CENTER_VERTICAL);
        children[0] = new ExpressionView(context);
        children[1] = new ExpressionView(context);
        children[0].setTag(0);
        children[1].setTag(1);
        addView(new ExpressionTextView(context, "log", -1, getNewFontSize()));
        children[0].setFontSize(getNewFontSize() * 2 / 3);
        addView(children[0]);
        // the base sits lower, as a subscript
        ((LinearLayout.LayoutParams) children[0].getLayoutParams()).topMargin = getNewFontSize();
        addView(new ExpressionTextView(context, "(", -1, getNewFontSize()));
        addView(children[1]);
        addView(new ExpressionTextView(context, ")", -1, getNewFontSize()));
        children[0].requestFocus();
    }

    @Override
    public String toString() {
        return "log(" + children[0].toString() + "," + children[1].toString() + ")";
    }
}
