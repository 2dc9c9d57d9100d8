package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Holds the drawer that draws round rectangles, set by ShapeRendererBase.installRoundRectDrawer.
 */
public class RoundRectDrawing {

    public static RoundRectDrawer drawer;

    public interface RoundRectDrawer {
        /**
         * Draws r with corner radius rx.
         */
        void draw(Canvas canvas, RectF r, float rx, Paint paint);
    }
}
