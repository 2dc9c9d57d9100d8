/*
 * Lays out a radical: a RadicalSign holding the index, followed by a vertical column with a
 * one-pixel black rule above the radicand view. The one-argument constructor makes an editable
 * index view stored in powerView. The string constructor shows a fixed index label and leaves
 * powerView null, and getPower, pane linking and focus all branch on that. Both constructors
 * create the sign before initLayout, which adds it ahead of the column.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortario.apps.mm.MainActivity;

import mm.solver.component.ExpressionTextView;
import mm.solver.component.ExpressionView;

/**
 * View for a root: a radical sign with the index, and the radicand below an overline.
 */
public class RootExpression2 extends ExpressionView {

    /**
     * Index text used when there is no editable index view; blank text is read as 2.
     */
    public String powerText = "2";
    public ExpressionView powerView;
    public RadicalSign radicalSign;
    public ExpressionView radicandView;

    public RootExpression2(Context context, ExpressionView relative) {
        // Room for one child, the radicand; the index is not one of the children.
        super(context, relative, new ExpressionView[1]);
        radicalSign = new RadicalSign(context);
        initLayout();
    }

    public RootExpression2(Context context, ExpressionView relative, String k) {
        super(context, relative, new ExpressionView[1]);
        this.powerText = k;
        radicalSign = new RadicalSign(context, k);
        initLayout();
    }

    public static ExpressionView getPowerView(RootExpression2 rootExpression) {
        return rootExpression.powerView;
    }

    /**
     * Static accessors let the inner RadicalSign write and read the outer field; setPowerView
     * returns the view it stored.
     */
    public static ExpressionView setPowerView(RootExpression2 rootExpression, ExpressionView expressionView) {
        return rootExpression.powerView = expressionView;
    }

    @Override
    public void linkStatementPanes() {
        // With an editable index, its first pane is chained to the radicand's first pane, so
        // moving on from the index reaches the radicand.
        if (powerView != null) {
            powerView.getFirstStatementPane().setNextPane(
                    children[0].getFirstStatementPane());
        } else {
            super.linkStatementPanes();
        }
    }

    public int getExponentFontSize() {
        // Integer two thirds of the current font size, e.g. 18 gives 12 and 20 gives 13.
        return (2 * newFontSize) / 3;
    }

    public String getPower() {
        // E.g. a fixed label of " " yields "2", and toString then prints root(2,<radicand text>).
        if (powerView != null) {
            return powerView.toString();
        } else if (powerText.trim().equals("")) {
            return "2";
        } else {
            return powerText;
        }
    }

    public ExpressionView getRadicand() {
        return radicandView;
    }

    public final void initLayout() {
        radicandView = new ExpressionView(context);
        children[0] = radicandView;
        OverlineView overlineView = new OverlineView(context);
        addView(radicalSign);
        TextView textView = new TextView(context);
        textView.setHeight(1);
        textView.setBackgroundColor(Color.BLACK);
        LinearLayout linearLayout = new LinearLayout(context);
        // These MATCH_PARENT params are given to the radical sign, not to the column.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        radicalSign.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(textView);
        linearLayout.addView(children[0]);
        ((LinearLayout.LayoutParams)textView.getLayoutParams()).topMargin = 1;
        // The radicand is tagged 1 here, and the index is tagged 0 in RadicalSign.
        children[0].setTag(1);
        addView(linearLayout);
        invalidate();
        // Focus goes to the radicand unless an editable index exists and is still empty; then the
        // index is focused first.
        if ((powerView == null) || (!powerView.toString().isEmpty())) {
            children[0].requestFocus();
        } else {
            powerView.requestFocus();
        }
    }

    @Override
    public String toString() {
        return "root(" + getPower() + "," + getRadicand() + ")";
    }

    public class OverlineView extends RelativeLayout {
        public Paint linePaint;

        public OverlineView(Context context) {
            super(context);
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            setWillNotDraw(false);
            View view = new View(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            view.setBackgroundColor(Color.RED);
            addView(view);
        }

        @Override
        public void onDraw(Canvas canvas) {
            linePaint.setColor(RootExpression2.this.drawColor);
            canvas.drawLine(0.0F, 2.0F, -3 + getWidth(), 1.0F, linePaint);
            super.onDraw(canvas);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Adds 10 px to each offered size. super.onMeasure then measures the children and
            // records the layout's final size.
            int width = 10 + View.MeasureSpec.getSize(widthMeasureSpec);
            int height = 10 + View.MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public class RadicalSign extends RelativeLayout {

        public ExpressionTextView textView;
        public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);


        public RadicalSign(Context context) {
            super(context);
            setWillNotDraw(false);
            setPowerView(RootExpression2.this, new ExpressionView(context));
            // The index uses the reduced exponent size, takes at most three children and gets
            // right and bottom padding.
            getPowerView(RootExpression2.this).setFontSize(getExponentFontSize());
            addView(getPowerView(RootExpression2.this));
            getPowerView(RootExpression2.this).setPadding(0, 0, 5, 15);
            getPowerView(RootExpression2.this).requestFocus();
            getPowerView(RootExpression2.this).setBackgroundColor(0);
            getPowerView(RootExpression2.this).setTag(0);
            getPowerView(RootExpression2.this).setMaxChildCount(3);
        }

        public RadicalSign(Context context, String k) {
            super(context);
            setWillNotDraw(false);
            textView = new ExpressionTextView(context, k, -1);
            addView(textView);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getExponentFontSize());
            textView.setPadding(0, 0, 5, 15);
            textView.setTag(0);
        }

        @Override
        public void onDraw(Canvas canvas) {
            strokePaint.setColor(RootExpression2.this.drawColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(1.0F);
            int[] xcords = new int[4];
            int[] ycords = new int[4];
            // k is 10 dp in pixels. The sign is three strokes: a horizontal stroke at two thirds
            // height, a short one down to the bottom near the right edge, then a long one up to
            // the top-right corner.
            int k = MainActivity.dpToPx(10.0F, RootExpression2.this.context);
            xcords[0] = 1;
            ycords[0] = (2 * getHeight() / 3);
            // E.g. width 100, height 90 and k 30 give the points (1,60), (77,60), (90,90) and
            // (99,1); integer division makes 7*30/9 equal 23.
            xcords[1] = (-7 * k / 9 + getWidth());
            ycords[1] = ycords[0];
            xcords[2] = (getWidth() - k / 3);
            ycords[2] = getHeight();
            xcords[3] = (-1 + getWidth());
            ycords[3] = 1;
            for (int l = 0; l < 3; l++) {
                canvas.drawLine(xcords[l], ycords[l], xcords[(l + 1)], ycords[(l + 1)], strokePaint);
            }
            super.onDraw(canvas);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
