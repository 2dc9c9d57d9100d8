/*
 * Draws a circular marker into a bitmap: a filled circle of the resource radius centred on the
 * anchor point, then a second circle of radius borderWidth drawn with the inherited border paint.
 * The reported width and height are both twice that radius.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class CircleMarkerDrawable extends BaseDrawable {

    public final float radius;
    public final float borderWidth;

    public CircleMarkerDrawable(Resources res) {
        super(res);
        // Both sizes come from dimension resources, which getDimension returns as pixel floats.
        radius = res.getDimension(DimenIds3.radius);
        borderWidth = res.getDimension(DimenIds3.borderWidth);
    }

    @Override
    public float getBorderWidth() {
        return borderWidth;
    }

    @Override
    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    @Override
    public void drawBitmap(Bitmap bitmap, float anchorX, float anchorY, float radius) {

        //Draw filled blue circle inside
        Canvas surface = new Canvas(bitmap);
        Paint redPaint = new Paint();
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setAntiAlias(true);
        redPaint.setColor(Color.parseColor("#0288D1"));
        surface.drawCircle(anchorX, anchorY, this.radius, redPaint);
        borderPaint.setAlpha(0);
        surface.drawCircle(anchorX, anchorY, borderWidth, borderPaint);
    }

    @Override
    public void setColor(int color) {
        borderPaint.setColor(color);
    }

    @Override
    public int getWidth() {
        // The cast truncates toward zero, so a radius of 10.6 gives 21.2 and a width of 21.
        return (int) (2 * radius);
    }


    @Override
    public int getHeight() {
        return (int) (2 * radius);
    }
}
