package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import mm.solver.component.ExpressionView;

/**
 * Input view for a quotient: the numerator over a bar over the denominator. Child 0 is the
 * numerator and child 1 the denominator, as in Division.
 */
public class AbsoluteView extends ExpressionView {

    public AbsoluteView(Context context, ExpressionView parent) {
        super(context, parent, new ExpressionView[2]);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        children[0] = new ExpressionView(context);
        children[1] = new ExpressionView(context);
        children[0].setTag(0);
        children[1].setTag(1);
        addView(children[0]);
        View bar = new View(context);
        bar.setBackgroundColor(Color.BLACK);
        addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2));
        addView(children[1]);
        children[0].requestFocus();
    }

    @Override
    public String toString() {
        return "(" + children[0].toString() + ")/(" + children[1].toString() + ")";
    }
}
