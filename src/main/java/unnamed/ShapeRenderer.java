/*
 * Draws a whole chart in one call to draw. It derives the plot rectangle from the margins and
 * legend height, paints background, grid and tick labels from the visible range, then clips to the
 * plot area and plots each series in runs. Subclasses decide how runs are filled and how markers
 * and legend samples look; drawRun and drawLegend call those hooks. screenArea is updated only
 * when a draw finds a nonempty area.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * An x, y chart: draws the background, grid, axes, labels and legend, maps every series to canvas
 * pixels and lets the subclass draw each run of points. A y of Double.MAX_VALUE breaks the run.
 */
public abstract class ShapeRenderer {

    /**
     * Grid lines are a translucent grey at alpha 75 out of 255.
     */
    public static final int GRID_COLOR = Color.argb(75, 150, 150, 150);

    public final ItemList dataset;

    public final RenderStyle renderer;

    /**
     * The plot area of the last draw, in canvas pixels.
     */
    public Rect screenArea;

    public ShapeRenderer(ItemList dataset, RenderStyle renderer) {
        this.dataset = dataset;
        this.renderer = renderer;
    }

    public abstract MarkerRenderer getMarkerRenderer();

    public abstract boolean hasMarker(StyleBase styleBase);

    public abstract void drawSample(Canvas canvas, StyleBase styleBase, float x, float y, int index, Paint paint);

    public abstract int getSampleWidth(int index);

    public abstract RectAndOffsets[] createBounds(List points, List offsets, float pointDistance, int offset, int length);

    /**
     * Draws one run of points (flat x, y pairs in pixels) with its fills; axisY is the pixel row of
     * y = 0, kept inside the plot area.
     */
    public abstract void drawFills(Canvas canvas, Paint paint, List<Float> points, PlotSeries seriesStyle, float axisY,
                                   int offset, int length);

    public void drawPath(Canvas canvas, List points, Paint paint, boolean close) {
        // points is a flat x,y list, so fewer than two values give no start point. The loop's i +
        // 1 bound ignores a trailing unpaired value.
        if (points.size() < 2) {
            return;
        }
        Path path = new Path();
        path.moveTo((Float) points.get(0), (Float) points.get(1));
        for (int i = 2; i + 1 < points.size(); i += 2) {
            path.lineTo((Float) points.get(i), (Float) points.get(i + 1));
        }
        if (close) {
            path.close();
        }
        canvas.drawPath(path, paint);
    }

    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(this.renderer.antialiasing);
        int[] margins = this.renderer.margins;
        // Room for the legend is taken off the bottom only when the legend is shown.
        int legendSize = this.renderer.showLegend ? this.renderer.legendHeight : 0;
        // The margins array is read as top [0], left [1], bottom [2], right [3].
        int left = x + margins[1];
        int top = y + margins[0];
        int right = x + width - margins[3];
        int bottom = y + height - margins[2] - legendSize;
        // An empty or inverted area draws nothing and leaves screenArea at its previous value.
        if (right <= left || bottom <= top) {
            return;
        }
        this.screenArea = new Rect(left, top, right, bottom);
        paint.setStyle(Paint.Style.FILL);
        // The whole rectangle is filled with the margins colour, then the plot area is painted
        // over it, so the margins colour shows only around the plot.
        if (this.renderer.applyBackgroundColor) {
            paint.setColor(this.renderer.marginsColor);
            canvas.drawRect(x, y, x + width, y + height, paint);
            paint.setColor(this.renderer.backgroundColor);
            canvas.drawRect(this.screenArea, paint);
        }
        double[] range = this.renderer.getVisibleRange();
        // Pixels per unit: a plot 400 px wide over x from -10 to 10 gives 20 px per unit, placing
        // tick -5 at left + 100.
        double xScale = (right - left) / (range[1] - range[0]);
        double yScale = (bottom - top) / (range[3] - range[2]);

        paint.setStrokeWidth(1.0f);
        paint.setTextSize(this.renderer.labelsTextSize);
        for (double tick : AxisTickUtils.computeTicks(range[0], range[1], this.renderer.xLabels)) {
            float sx = (float) (left + (tick - range[0]) * xScale);
            if (this.renderer.showGrid) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(sx, top, sx, bottom, paint);
            }
            paint.setColor(this.renderer.xLabelsColor);
            paint.setTextAlign(this.renderer.xLabelsAlign);
            // X labels sit below the bottom edge, offset by 4/3 of the text size.
            canvas.drawText(formatLabel(tick), sx + 2, bottom + paint.getTextSize() * 4 / 3, paint);
        }
        for (double tick : AxisTickUtils.computeTicks(range[2], range[3], this.renderer.yLabels)) {
            // Pixel rows grow downward, so y is flipped and larger values are drawn nearer the
            // top.
            float sy = (float) (bottom - (tick - range[2]) * yScale);
            if (this.renderer.showGrid) {
                paint.setColor(GRID_COLOR);
                canvas.drawLine(left, sy, right, sy, paint);
            }
            paint.setColor(this.renderer.yLabelsColor);
            paint.setTextAlign(this.renderer.yLabelsAlign);
            canvas.drawText(formatLabel(tick), left + 4, sy - 2, paint);
        }
        paint.setColor(this.renderer.axesColor);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        paint.setTextSize(this.renderer.axisTitleTextSize);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(this.renderer.xTitle, right - 4, bottom - 4, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        // The y title is shifted right of the left edge by three label text sizes.
        canvas.drawText(this.renderer.yTitle, left + 4 + this.renderer.labelsTextSize * 3, top + paint.getTextSize(), paint);

        // Clipping keeps series inside the plot area; restore lets the legend draw below it.
        canvas.save();
        canvas.clipRect(this.screenArea);
        // The pixel row of y = 0, clamped to the plot area. With y from 2 to 10, zero lies below
        // the plot, so axisY becomes bottom.
        float axisY = (float) Math.max(top, Math.min(bottom, bottom + range[2] * yScale));
        for (int i = 0; i < this.dataset.size(); i++) {
            DataSeries series = this.dataset.get(i);
            PlotSeries style = this.renderer.getSeriesRendererAt(i);
            List<Float> points = new ArrayList<>();
            int start = 0;
            for (int k = 0; k < series.getItemCount(); k++) {
                double yValue = series.getY(k);
                // A gap marker flushes the current run and starts a new one. start becomes the
                // next sample's index, so marker indices still match series indices.
                if (yValue == Double.MAX_VALUE) {
                    drawRun(canvas, paint, points, style, axisY, start);
                    points = new ArrayList<>();
                    start = k + 1;
                    continue;
                }
                points.add(toPixel(left + (series.getX(k) - range[0]) * xScale));
                points.add(toPixel(bottom - (yValue - range[2]) * yScale));
            }
            // Flushes the last run after the loop ends.
            drawRun(canvas, paint, points, style, axisY, start);
        }
        canvas.restore();

        if (this.renderer.showLegend) {
            drawLegend(canvas, paint, left, bottom + margins[2]);
        }
    }

    public void drawRun(Canvas canvas, Paint paint, List<Float> points, PlotSeries style, float axisY, int start) {
        // A run with fewer than two points (four values) is skipped entirely, so an isolated
        // sample gets neither fill nor marker.
        if (points.size() < 4) {
            return;
        }
        // The length passed on is the number of points, half the number of values.
        drawFills(canvas, paint, points, style, axisY, start, points.size() / 2);
        if (hasMarker(style)) {
            for (int j = 0; j + 1 < points.size(); j += 2) {
                // start + j / 2 is the point's index within the whole series.
                getMarkerRenderer().draw(canvas, style, points.get(j), points.get(j + 1), start + j / 2, paint);
            }
        }
    }

    public void drawLegend(Canvas canvas, Paint paint, float left, float top) {
        paint.setTextSize(this.renderer.legendTextSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float x = left + 10;
        // Legend entries are centred vertically in the legend band below the bottom margin.
        float y = top + this.renderer.legendHeight / 2.0f;
        for (int i = 0; i < this.dataset.size(); i++) {
            PlotSeries style = this.renderer.getSeriesRendererAt(i);
            if (!style.isShowLegendItem()) {
                continue;
            }
            paint.setColor(style.getColor());
            drawSample(canvas, style, x, y, i, paint);
            // x advances past the sample, then past the title plus 20 px; hidden entries take no
            // space.
            x += getSampleWidth(i) + 5;
            String title = this.dataset.get(i).getTitle();
            canvas.drawText(title, x, y + paint.getTextSize() / 3, paint);
            x += paint.measureText(title) + 20;
        }
    }

    /**
     * Keeps far off-screen values (the ±10000 jump markers) within what a Path draws reliably.
     */
    public static float toPixel(double value) {
        // Clamps to ±1,000,000 pixels; values inside that range pass unchanged.
        return (float) Math.max(-1.0E6d, Math.min(1.0E6d, value));
    }

    public static String formatLabel(double value) {
        return AxisTickUtils.numberFormat.format(value);
    }
}
