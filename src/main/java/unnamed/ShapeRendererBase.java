package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Round rectangles are drawn through RoundRectDrawing.drawer. This base installs one that draws a
 * rounded path; subclasses may install another.
 */
public class ShapeRendererBase {

    public void installRoundRectDrawer() {
        RoundRectDrawing.drawer = new RoundRectDrawing.RoundRectDrawer() {
            @Override
            public void draw(Canvas canvas, RectF r, float rx, Paint paint) {
                Path path = new Path();
                path.addRoundRect(r, rx, rx, Path.Direction.CW);
                canvas.drawPath(path, paint);
            }
        };
    }
}
