package unnamed;

import android.content.Context;

/**
 * Builds chart views.
 */
public class ChartView {

    /**
     * A line chart of every series in dataset, styled by the PlotSeries at the same index in
     * renderer.
     */
    public static GraphView createLineChartView(Context context, ItemList dataset, RenderStyle renderer) {
        return new GraphView(context, new FillLineRenderer(dataset, renderer));
    }
}
