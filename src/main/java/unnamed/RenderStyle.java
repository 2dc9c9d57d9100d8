/*
 * Holds the settings of a chart as public fields, each with a plain setter. It keeps an ordered
 * list of series styles, and its visible range comes from four axis bounds that fall back to an
 * initial range. getVisibleRange fills each unset bound, marked by NaN, from the initial range, or
 * from -10..10 on both axes when no initial range is set. setVisibleRange writes all four bounds
 * at once. Serializable lets the whole style be stored or passed as one object.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The style of a whole chart: one PlotSeries per data series (same order as the ItemList), the
 * visible range, axes, labels, grid, legend and how zoom and pan behave. Ranges are
 * {xMin, xMax, yMin, yMax}; margins are {top, left, bottom, right} in pixels.
 */
public class RenderStyle implements Serializable {

    /**
     * Index i styles data series i, so insertions must keep that order.
     */
    public final List<PlotSeries> seriesRenderers = new ArrayList<>();

    public int axesColor = Color.LTGRAY;

    public int xLabelsColor = Color.LTGRAY;

    public int yLabelsColor = Color.LTGRAY;

    public boolean applyBackgroundColor;

    public int backgroundColor = Color.BLACK;

    public int marginsColor = Color.TRANSPARENT;

    public String xTitle = "";

    public String yTitle = "";

    public boolean showLegend = true;

    public boolean showGrid;

    public Paint.Align xLabelsAlign = Paint.Align.CENTER;

    public Paint.Align yLabelsAlign = Paint.Align.CENTER;

    public float axisTitleTextSize = 12;

    public float chartTitleTextSize = 15;

    public float labelsTextSize = 10;

    public float legendTextSize = 12;

    public int legendHeight;

    /**
     * Order is {top, left, bottom, right}.
     */
    public int[] margins = new int[]{20, 30, 10, 20};

    public boolean zoomButtonsVisible;

    public boolean antialiasing = true;

    /**
     * One zoom step scales the visible width and height by 1 + zoomRate.
     */
    public float zoomRate = 1.5f;

    /**
     * NaN means not set; the initial range is shown then.
     */
    public double xAxisMin = Double.NaN;

    /**
     * NaN means not set, as for xAxisMin.
     */
    public double xAxisMax = Double.NaN;

    public double yAxisMin = Double.NaN;

    public double yAxisMax = Double.NaN;

    public int xLabels = 5;

    public int yLabels = 5;

    /**
     * {xMin, xMax, yMin, yMax}; when it is null the visible range falls back to -10..10 on both
     * axes.
     */
    public double[] initialRange;

    /**
     * Same {xMin, xMax, yMin, yMax} layout as the ranges.
     */
    public double[] panLimits;

    public boolean panXEnabled = true;

    public boolean panYEnabled = true;

    public int selectableBuffer = 15;

    public void addSeriesRenderer(PlotSeries renderer) {
        this.seriesRenderers.add(renderer);
    }

    public void insertSeriesRenderer(int index, PlotSeries renderer) {
        // Series after index move up by one, which shifts their pairing with the data series.
        this.seriesRenderers.add(index, renderer);
    }

    public PlotSeries getSeriesRendererAt(int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        return this.seriesRenderers.get(index);
    }

    public int getSeriesRendererCount() {
        return this.seriesRenderers.size();
    }

    public void setAxesColor(int color) {
        this.axesColor = color;
    }

    public void setXLabelsColor(int color) {
        this.xLabelsColor = color;
    }

    public void setYLabelsColor(int scale, int color) {
        this.yLabelsColor = color;
    }

    public void setApplyBackgroundColor(boolean apply) {
        this.applyBackgroundColor = apply;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setMarginsColor(int color) {
        this.marginsColor = color;
    }

    public void setXTitle(String title) {
        this.xTitle = title;
    }

    public void setYTitle(String title) {
        this.yTitle = title;
    }

    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
    }

    public boolean isShowGrid() {
        return this.showGrid;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    public void setXLabelsAlign(Paint.Align align) {
        this.xLabelsAlign = align;
    }

    public void setYLabelsAlign(Paint.Align align) {
        this.yLabelsAlign = align;
    }

    public void setAxisTitleTextSize(float size) {
        this.axisTitleTextSize = size;
    }

    public void setChartTitleTextSize(float size) {
        this.chartTitleTextSize = size;
    }

    public void setLabelsTextSize(float size) {
        this.labelsTextSize = size;
    }

    public void setLegendTextSize(float size) {
        this.legendTextSize = size;
    }

    public void setLegendHeight(int height) {
        this.legendHeight = height;
    }

    public void setMargins(int[] margins) {
        // The array is kept as given, not copied, so later edits by the caller change these
        // margins.
        this.margins = margins;
    }

    public void setZoomButtonsVisible(boolean visible) {
        this.zoomButtonsVisible = visible;
    }

    public void setAntialiasing(boolean antialiasing) {
        this.antialiasing = antialiasing;
    }

    public void setZoomRate(float rate) {
        this.zoomRate = rate;
    }

    public void setXAxisMin(double min) {
        this.xAxisMin = min;
    }

    public void setXAxisMax(double max) {
        this.xAxisMax = max;
    }

    public void setYAxisMin(double min) {
        this.yAxisMin = min;
    }

    public void setYAxisMax(double max) {
        this.yAxisMax = max;
    }

    public void setXLabels(int count) {
        this.xLabels = count;
    }

    public void setYLabels(int count) {
        this.yLabels = count;
    }

    public void setInitialRange(double[] range) {
        // Kept by reference; getVisibleRange clones it before filling in set bounds.
        this.initialRange = range;
    }

    public void setPanLimits(double[] limits) {
        this.panLimits = limits;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        this.panXEnabled = enabledX;
        this.panYEnabled = enabledY;
    }

    public void setSelectableBuffer(int buffer) {
        this.selectableBuffer = buffer;
    }

    /**
     * The range shown now: each axis bound that is set, else the initial range.
     */
    public double[] getVisibleRange() {
        // The clone keeps the initial range unchanged. With no initial range and only xAxisMin = 0
        // set, the result is {0, 10, -10, 10}.
        double[] range = this.initialRange != null ? this.initialRange.clone() : new double[]{-10, 10, -10, 10};
        if (!Double.isNaN(this.xAxisMin)) range[0] = this.xAxisMin;
        if (!Double.isNaN(this.xAxisMax)) range[1] = this.xAxisMax;
        if (!Double.isNaN(this.yAxisMin)) range[2] = this.yAxisMin;
        if (!Double.isNaN(this.yAxisMax)) range[3] = this.yAxisMax;
        return range;
    }

    /**
     * The range needs at least four entries. After this call each bound is set unless a NaN is
     * passed, so the initial range no longer shows through.
     */
    public void setVisibleRange(double[] range) {
        this.xAxisMin = range[0];
        this.xAxisMax = range[1];
        this.yAxisMin = range[2];
        this.yAxisMax = range[3];
    }
}
