/*
 * Installs a RoundRectDrawing drawer that calls Canvas.drawRoundRect, using rx for both corner
 * radii.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectRenderer extends ShapeRendererBase {
  @Override
  public void installRoundRectDrawer() {
    RoundRectDrawing.drawer = new RoundRectDrawing.RoundRectDrawer() {
      @Override
      public void draw(Canvas canvas, RectF r, float rx, Paint paint) {
        canvas.drawRoundRect(r, rx, rx, paint);
      }
    };
  }
}
