package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a plot series as a stroked polyline with optional filled regions and markers; point lists
 * are flat, alternating x and y screen coordinates. For each FillRegion, drawFills builds a closed
 * polygon from the series points, optionally limited to a point index range and clipped to one
 * side of the axis, fills it, and then strokes the full line on top in the series colour.
 * drawSample and getSampleWidth describe a 30-pixel legend sample, and createBounds gives a
 * marker-sized rectangle around each point.
 */
public class FillLineRenderer extends ShapeRenderer {

    public MarkerRenderer markerRenderer;

    public FillLineRenderer(ItemList seriesCollection, RenderStyle graphRenderer) {
        super(seriesCollection, graphRenderer);
        markerRenderer = new MarkerRenderer(seriesCollection, graphRenderer);
    }

    @Override
    public MarkerRenderer getMarkerRenderer() {
        return markerRenderer;
    }

    @Override
    public boolean hasMarker(StyleBase styleBase) {
        // Every series type except POINT gets markers.
        return ((PlotSeries) styleBase).getSeriesType() != SeriesType.POINT;
    }

    @Override
    public void drawSample(Canvas canvas, StyleBase styleBase, float xAxis, float yAxis, int index, Paint paint) {
        float origWidth = paint.getStrokeWidth();
        paint.setStrokeWidth(((PlotSeries)styleBase).getLineWidth());
        // The 30-pixel line matches getSampleWidth. Only the stroke width is restored afterwards,
        // and the marker sits 5 pixels in from the start.
        canvas.drawLine(xAxis, yAxis, xAxis + 30.0F, yAxis, paint);
        paint.setStrokeWidth(origWidth);
        if(hasMarker(styleBase)) markerRenderer.draw(canvas, styleBase, xAxis + 5.0F, yAxis, index, paint);
    }

    @Override
    public int getSampleWidth(int index) {
        return 30;
    }

    @Override
    public RectAndOffsets[] createBounds(List points, List offsets, float pointDistance, int offset,
                                         int length) {
        int size = points.size();
        // Makes one rectangle per x,y pair, reaching markerSize to each side of the point. offsets
        // is read at the same indices as points, so it must be at least as long.
        RectAndOffsets[] rects = new RectAndOffsets[size/2];
        for(int i = 0; i < size; i += 2) {
            int markerSize = DisplayUtils.getMarkerSize();
            rects[i/2] = new RectAndOffsets(new RectF((Float)points.get(i)-markerSize, (Float)points.get(i+1)-markerSize,
                    (Float)points.get(i)+markerSize, (Float)points.get(i+1)+markerSize), (Double)offsets.get(i), (Double)offsets.get(i+1));
        }
        return rects;
    }

    @Override
    public void drawFills(Canvas canvas, Paint paint, List<Float> points, PlotSeries seriesStyle, float axisY,
                          int offset, int length) {
        float origWidth = paint.getStrokeWidth();
        paint.setStrokeWidth(seriesStyle.getLineWidth());

        // Each region is drawn in its own colour on the shared paint; NONE regions are skipped.
        for(PlotSeries.FillRegion hStyle : seriesStyle.getHighlights()) {
            if(hStyle.getMode() == PlotSeries.FillRegion.FillBound.NONE) continue;
            paint.setColor(hStyle.getColor());

            float fillAxisY;
            List pointsAll = new ArrayList();
            int[] range = hStyle.getRange();
            // A range holds a start point index and an end point index, both doubled to give list
            // indices, with the end exclusive: {2,5} takes entries 4 to 9, which are points 2 to
            // 4. A range that reaches past the list leaves the region empty, and it is skipped
            // below.
            if(range == null) pointsAll.addAll(points);
            else {
                if(points.size() > range[0]*2 && points.size() >= range[1]*2) pointsAll.addAll(points.subList(range[0]*2, range[1]*2));
            }

            // Screen y grows downward, so ABOVE fills up to the top edge at 0, BELOW fills down to
            // the canvas bottom, and the bounds modes fill to the axis.
            switch(hStyle.getMode()) {
                case ABOVE:
                    fillAxisY = 0;
                    break;
                case BELOW:
                    fillAxisY = canvas.getHeight();
                    break;
                case BOUNDS_ABOVE:
                case BOUNDS_BELOW:
                case BOUNDS_ALL:
                    fillAxisY = axisY;
                    break;
                default:
                    throw new RuntimeException("You have added a new type of filling but have not implemented.");
            }
            // BOUNDS_ABOVE keeps the stretches where y is less than axisY, which lie above the
            // axis on screen, and BOUNDS_BELOW keeps those where y is greater. previousPoint marks
            // that a kept stretch is open.
            if(hStyle.getMode() == PlotSeries.FillRegion.FillBound.BOUNDS_ABOVE || hStyle.getMode() == PlotSeries.FillRegion.FillBound.BOUNDS_BELOW) {
                List<Float> cutPoints = new ArrayList<Float>();
                boolean previousPoint = false;
                float x, y, previousY;
                float newX;
                int pointsSize = pointsAll.size();
                if(pointsSize > 0 && ((hStyle.getMode() == PlotSeries.FillRegion.FillBound.BOUNDS_ABOVE && (float) pointsAll.get(1) < fillAxisY) ||
                        (hStyle.getMode() == PlotSeries.FillRegion.FillBound.BOUNDS_BELOW && (float) pointsAll.get(1) > fillAxisY))) {
                    previousPoint = true;
                    cutPoints.add((float) pointsAll.get(0));
                    cutPoints.add((float) pointsAll.get(1));
                }
                // i indexes the current y, so i-1, i-2 and i-3 hold the current x, previous y and
                // previous x.
                for (int i = 3; i < pointsSize; i += 2) {
                    previousY = (float) pointsAll.get(i - 2);
                    y = (float) pointsAll.get(i);
                    if(previousY < fillAxisY && y > fillAxisY || previousY > fillAxisY && y < fillAxisY) {
                        x = (float) pointsAll.get(i - 3);
                        // Interpolates the crossing linearly. From (10,50) to (20,150) with the
                        // axis at 100, x = 10 + 10*50/100 = 15, and (15,100) is added.
                        newX = x + (((float) pointsAll.get(i - 1) - x)*(fillAxisY-previousY))/(y - previousY);
                        cutPoints.add(newX);
                        cutPoints.add(fillAxisY);
                        previousPoint = true;

                        // Crossing into the dropped side closes the kept stretch, while crossing
                        // into the kept side also keeps the new point.
                        if((hStyle.getMode() == PlotSeries.FillRegion.FillBound.BOUNDS_ABOVE && y > fillAxisY) ||
                                (hStyle.getMode() == PlotSeries.FillRegion.FillBound.BOUNDS_BELOW && y < fillAxisY)) {
                            previousPoint = false;
                        }
                        else {
                            cutPoints.add((float) pointsAll.get(i - 1));
                            cutPoints.add(y);
                        }
                        continue;
                    }
                    // A point that is not part of a crossing is kept if it lies on the kept side
                    // or a kept stretch is open. A point exactly on the axis does not count as a
                    // crossing.
                    if ((hStyle.getMode() != PlotSeries.FillRegion.FillBound.BOUNDS_ABOVE || y >= fillAxisY) &&
                            (hStyle.getMode() != PlotSeries.FillRegion.FillBound.BOUNDS_BELOW || y <= fillAxisY) && !previousPoint) continue;
                    cutPoints.add((float) pointsAll.get(i - 1));
                    cutPoints.add(y);
                }
                pointsAll.clear();
                pointsAll.addAll(cutPoints);
            }

            int points2Size = pointsAll.size();
            if(points2Size <= 0) continue;

            pointsAll.set(0, (float)pointsAll.get(0) + 1); // first point should have x+1 pixel larger then first array points

            // The polygon is closed along the fill line: (lastX, fillAxisY) is appended, then
            // (firstX, fillAxisY), whose y is read back from index points2Size+1. For
            // (10,40),(20,60) against 100 this gives (11,40),(20,60),(20,100),(11,100).
            pointsAll.add(pointsAll.get(points2Size - 2));
            pointsAll.add(fillAxisY);

            pointsAll.add(pointsAll.get(0));
            pointsAll.add(pointsAll.get(points2Size + 1));

            // Negative y values, which lie above the top edge, are clamped to 0 in all
            // points2Size+4 entries.
            for(int i = 0; i < points2Size + 4; i += 2) {
                if ((float) pointsAll.get(i + 1) < 0) pointsAll.set(i + 1, (float) 0);
            }

            paint.setStyle(Paint.Style.FILL);

            drawPath(canvas, pointsAll, paint, true);
        }

        // The line is stroked from the unclipped points after all fills, so it lies on top. The
        // paint's colour and style stay changed; only the stroke width is restored.
        paint.setColor(seriesStyle.getColor());
        paint.setStyle(Paint.Style.STROKE);

        drawPath(canvas, points, paint, false);

        paint.setStrokeWidth(origWidth);

    }

}
