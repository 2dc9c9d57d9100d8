/*
 * Draws one data point with its series' style, as a filled or outlined circle or as a single
 * point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the marker of one point in its series' SeriesType.
 */
public class MarkerRenderer {

    public final ItemList dataset;

    public final RenderStyle renderer;

    public MarkerRenderer(ItemList dataset, RenderStyle renderer) {
        this.dataset = dataset;
        this.renderer = renderer;
    }

    public void draw(Canvas canvas, StyleBase styleBase, float x, float y, int index, Paint paint) {
        // styleBase must be a PlotSeries, or the cast throws.
        PlotSeries style = (PlotSeries) styleBase;
        // The paint's style is saved here and restored after drawing, but its color is left as
        // this method sets it.
        Paint.Style oldStyle = paint.getStyle();
        paint.setColor(style.getColor());
        paint.setStyle(style.isFillEnabled() ? Paint.Style.FILL : Paint.Style.STROKE);
        if (style.getSeriesType() == SeriesType.CIRCLE) {
            canvas.drawCircle(x, y, DisplayUtils.getMarkerSize(), paint);
        } else {
            canvas.drawPoint(x, y, paint);
        }
        paint.setStyle(oldStyle);
    }
}
