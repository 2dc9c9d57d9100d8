/*
 * Draws soft shadows on a Canvas with gradients that fade one color from its darkest shade to
 * transparent: a radial gradient for arc corners and a linear one for straight edges. setColor
 * derives the three shades both draws use. Each draw applies the given Matrix between save and
 * restore. The gradient color and stop arrays are static and rewritten on every draw, so all
 * instances share them.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ShadowPainter {

  public final Paint colorPaint;
  public final Paint cornerPaint;
  public final Paint edgePaint;
  public final Path arcPath = new Path();
  public static final float[] radialStops = {0f, 0f, .5f, 1f};
  public static final int[] radialColors = new int[4];
  public static final float[] edgeStops = new float[] {0f, .5f, 1f};
  public static final int[] edgeColors = new int[3];

  public int startColor;
  public int midColor;
  public int endColor;

  public ShadowPainter() {
    this(Color.BLACK);
  }

  public ShadowPainter(int color) {
    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    colorPaint = new Paint();
    setColor(color);
    // Copies cornerPaint's flags and fill style; its shader is set per draw.
    edgePaint = new Paint(cornerPaint);
  }

  public void setColor(int color) {
    // Alpha 68 of 255 for the darkest end, 20 for the middle and 0 for the transparent start, all
    // in the same RGB.
    endColor = ColorUtils.setAlphaComponent(color, 68);
    midColor = ColorUtils.setAlphaComponent(color, 20);
    startColor = ColorUtils.setAlphaComponent(color, 0);
    colorPaint.setColor(endColor);
  }

  public void drawArcShadow(
      Canvas canvas,
      Matrix transform,
      RectF bounds,
      int shadowSize,
      float startAngle,
      float sweepAngle
  ) {
    boolean isReversed = sweepAngle < 0;

    if (isReversed) {
      radialColors[0] = 0;
      radialColors[1] = startColor;
      radialColors[2] = midColor;
      radialColors[3] = endColor;
    } else {
      arcPath.rewind();
      arcPath.moveTo(bounds.centerX(), bounds.centerY());
      arcPath.arcTo(bounds, startAngle, sweepAngle);
      arcPath.close();

      float scale = -shadowSize;
      // A negative inset grows the caller's RectF by shadowSize on each side, and the gradient
      // uses the grown bounds.
      bounds.inset(scale, scale);

      radialColors[0] = 0;
      radialColors[1] = endColor;
      radialColors[2] = midColor;
      radialColors[3] = startColor;
    }

    // For a grown width 100 and shadowSize 10, the radius is 50, so the fade starts at stop 1 -
    // 10/50 = 0.8 with the mid color at 0.9.
    float shadowStartStop = (1 - (float) shadowSize / (bounds.width() / 2));
    radialStops[1] = shadowStartStop;
    radialStops[2] = shadowStartStop + (1 - shadowStartStop) / 2;

    cornerPaint.setShader(new RadialGradient(
        bounds.centerX(),
        bounds.centerY(),
        bounds.width() / 2,
        radialColors,
        radialStops,
        Shader.TileMode.CLAMP
    ));

    canvas.save();
    canvas.concat(transform);

    if (!isReversed) {
      // Clipping out the wedge path leaves only the ring outside the original bounds painted.
      canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
    }

    canvas.drawArc(
        bounds,
        startAngle,
        sweepAngle,
        true,
        cornerPaint
    );

    canvas.restore();
  }

  public void drawRectShadow(Canvas canvas, Matrix transform, RectF bounds, int shadowSize) {
    // With top 0, bottom 20 and shadowSize 5, bottom becomes 25, then the offset gives top -5,
    // bottom 20: the rect grows upward and the caller's RectF changes.
    bounds.bottom += shadowSize;
    bounds.offset(0, -shadowSize);

    // The edge fades from transparent at the top to the darkest shade at the bottom.
    edgeColors[0] = startColor;
    edgeColors[1] = midColor;
    edgeColors[2] = endColor;
    edgePaint.setShader(new LinearGradient(
        bounds.left,
        bounds.top,
        bounds.left,
        bounds.bottom,
        edgeColors,
        edgeStops,
        Shader.TileMode.CLAMP
    ));

    canvas.save();
    canvas.concat(transform);
    canvas.drawRect(bounds, edgePaint);
    canvas.restore();
  }

  public Paint getPaint() {
    return colorPaint;
  }

}
