package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The style of one line series: line width, point marker and the regions filled along the line.
 */
public class PlotSeries extends StyleBase {

    public float lineWidth = 3.0f;

    public SeriesType seriesType = SeriesType.POINT;

    /**
     * Whether point markers are filled rather than outlined.
     */
    public boolean fillEnabled;

    public final List<FillRegion> fillRegions = new ArrayList<>();

    public float getLineWidth() {
        return this.lineWidth;
    }

    public SeriesType getSeriesType() {
        return this.seriesType;
    }

    public boolean isFillEnabled() {
        return this.fillEnabled;
    }

    public void setFillEnabled(boolean fillEnabled) {
        this.fillEnabled = fillEnabled;
    }

    public void addFillRegion(FillRegion fillRegion) {
        this.fillRegions.add(fillRegion);
    }

    public FillRegion[] getHighlights() {
        return this.fillRegions.toArray(new FillRegion[0]);
    }

    /**
     * An area filled between the line and a bound. range holds first and end point indices; null
     * covers the whole series.
     */
    public static class FillRegion {

        public final FillBound mode;

        public int color = 0x7D00FF00;

        public int[] range;

        public FillRegion(FillBound mode) {
            this.mode = mode;
        }

        public FillBound getMode() {
            return this.mode;
        }

        public int getColor() {
            return this.color;
        }

        public void setFillColor(int color) {
            this.color = color;
        }

        public int[] getRange() {
            return this.range;
        }

        /**
         * The BOUNDS modes fill to the x axis (all of the line, or only the part above or below
         * it); ABOVE and BELOW fill to the top and bottom edge.
         */
        public enum FillBound {
            NONE, BOUNDS_ALL, BOUNDS_BELOW, BOUNDS_ABOVE, BELOW, ABOVE
        }
    }
}
