package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * A marker that draws itself into a bitmap around an anchor point. borderPaint strokes its
 * outline; colorValue is the value its colour was last set from.
 */
public abstract class BaseDrawable {

    public final Paint borderPaint = new Paint();

    public int colorValue;

    public BaseDrawable(Resources res) {
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
    }

    public abstract float getBorderWidth();

    public abstract void setColorValue(int colorValue);

    public abstract void drawBitmap(Bitmap bitmap, float anchorX, float anchorY, float radius);

    public abstract void setColor(int color);

    public abstract int getWidth();

    public abstract int getHeight();
}
