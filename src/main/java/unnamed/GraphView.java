/*
 * Draws the chart and lets the user zoom and pan it. Each zoom or pan reads the renderer's visible
 * range as [xMin, xMax, yMin, yMax] and works out a new one. It writes that range back with
 * setVisibleRange and then calls repaint, so that onDraw draws the chart again into the full view.
 * Panning measures each finger move from lastX and lastY, which onTouchEvent updates after every
 * event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The view that shows a chart. It zooms around the centre of the visible range and pans by touch
 * within the renderer's pan limits.
 */
public class GraphView extends View {

    public final ShapeRenderer chart;

    public final RenderStyle renderer;

    public final Paint paint = new Paint();

    public float lastX;

    public float lastY;

    public GraphView(Context context, ShapeRenderer chart) {
        super(context);
        this.chart = chart;
        this.renderer = chart.renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.chart.draw(canvas, 0, 0, getWidth(), getHeight(), this.paint);
    }

    public void zoomIn() {
        // With a zoomRate of 0.5 the factor is 1/1.5, so a width of 9 shrinks to 6. zoomOut
        // multiplies by 1.5, so zooming in and then out gives back the same size.
        zoom(1.0d / (1.0d + this.renderer.zoomRate));
    }

    public void zoomOut() {
        zoom(1.0d + this.renderer.zoomRate);
    }

    /**
     * Scales the visible width and height by factor around their centre.
     */
    public void zoom(double factor) {
        double[] range = this.renderer.getVisibleRange();
        double centerX = (range[0] + range[1]) / 2;
        double centerY = (range[2] + range[3]) / 2;
        // Worked example: for the range [0, 10] and a factor of 2, the centre is 5 and the half
        // width is 10, so the new x range is [-5, 15].
        double halfWidth = (range[1] - range[0]) / 2 * factor;
        double halfHeight = (range[3] - range[2]) / 2 * factor;
        this.renderer.setVisibleRange(new double[]{centerX - halfWidth, centerX + halfWidth, centerY - halfHeight, centerY + halfHeight});
        repaint();
    }

    /**
     * Goes back to the renderer's initial range.
     */
    public void zoomReset() {
        double[] initial = this.renderer.initialRange;
        // The initial array is cloned so that later pans, which change the range array in place,
        // cannot alter it. Without an initial range, every bound is set to NaN.
        this.renderer.setVisibleRange(initial != null ? initial.clone() : new double[]{Double.NaN, Double.NaN, Double.NaN, Double.NaN});
        repaint();
    }

    public void repaint() {
        // postInvalidate is used because it may be called from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only move events shift the range. A down event just records the position, so the first
        // move is measured from where the finger landed. The screenArea check keeps the code from
        // dividing by a width or height that does not exist yet.
        if (event.getAction() == MotionEvent.ACTION_MOVE && this.chart.screenArea != null) {
            double[] range = this.renderer.getVisibleRange();
            double[] limits = this.renderer.panLimits;
            if (this.renderer.panXEnabled) {
                // This turns pixels into chart units. Dragging 100 px left on a 500 px wide area
                // with a range width of 10 gives dx = 2. The sign for y is flipped because screen
                // y grows downward.
                double dx = (this.lastX - event.getX()) * (range[1] - range[0]) / this.chart.screenArea.width();
                dx = limitShift(range[0], range[1], dx, limits == null ? null : new double[]{limits[0], limits[1]});
                range[0] += dx;
                range[1] += dx;
            }
            if (this.renderer.panYEnabled) {
                double dy = (event.getY() - this.lastY) * (range[3] - range[2]) / this.chart.screenArea.height();
                dy = limitShift(range[2], range[3], dy, limits == null ? null : new double[]{limits[2], limits[3]});
                range[2] += dy;
                range[3] += dy;
            }
            this.renderer.setVisibleRange(range);
            repaint();
        }
        this.lastX = event.getX();
        this.lastY = event.getY();
        return true;
    }

    /**
     * Cuts a shift of [min, max] so the range does not leave the limits; a range wider than the
     * limits does not move.
     */
    public static double limitShift(double min, double max, double shift, double[] limits) {
        if (limits == null) {
            return shift;
        }
        if (max - min > limits[1] - limits[0]) {
            return 0;
        }
        // With limits [0, 100], the range [5, 15] and a shift of -10, the code returns -5, so the
        // range stops at [0, 10].
        if (min + shift < limits[0]) {
            return Math.min(0, limits[0] - min);
        }
        if (max + shift > limits[1]) {
            return Math.max(0, limits[1] - max);
        }
        return shift;
    }
}
