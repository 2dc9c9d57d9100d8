/*
 * Draws markers onto a bitmap and copies that bitmap onto a canvas. Each marker is a circle of the
 * marker_radius dimension with the icon centred on the same point. clear fills the bitmap with the
 * colour last passed to setBackgroundColor, which is 0 until it is set.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

public class CircleMarkerRenderer implements MarkerRenderer {

    public final Drawable icon;

    public final Paint fillPaint;

    public final Paint bitmapPaint;

    public final float radius;

    public int backgroundColor;

    public CircleMarkerRenderer(Resources resources) {
        final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);

        this.fillPaint = new Paint();
        // The circle paint has alpha 0 and blends in MULTIPLY mode.
        this.fillPaint.setColor(0x00FFFFFF);
        this.fillPaint.setAlpha(0);
        this.fillPaint.setXfermode(xfermode);
        this.fillPaint.setAntiAlias(true);

        this.bitmapPaint = new Paint();

        // getDimension returns the radius already scaled to pixels.
        this.radius = resources.getDimension(DimenIds3.marker_radius);
        this.icon = resources.getDrawable(MarkerIds.marker_icon);
    }

    @Override
    public void clear(Bitmap canvasBitmap) {
        canvasBitmap.eraseColor(backgroundColor);
    }

    @Override
    public float getRadius() {
        return radius;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void drawMarker(Bitmap canvasBitmap, float x, float y, float temperature) {
        // Each call wraps the bitmap in a new Canvas, so the bitmap must be mutable or the Canvas
        // constructor throws.
        Canvas canvas = new Canvas(canvasBitmap);

        // draw circle
        canvas.drawCircle(x, y, radius, fillPaint);

        // draw icon
        int iconOffsetX = getIconWidth() / 2;
        int iconOffsetY = getIconHeight() / 2;
        // The icon is centred on (x, y) using integer halves: a 24 by 24 icon at (100, 50) gets
        // bounds 88, 38, 112, 62. With an odd width of 25 the half is 12, so the icon reaches one
        // pixel further right than left.
        int iconLeft = (int) (x - iconOffsetX);
        int iconTop = (int) (y - iconOffsetY);

        this.icon.setBounds(iconLeft, iconTop, iconLeft + getIconWidth(), iconTop + getIconHeight());

        this.icon.draw(canvas);
    }

    @Override
    public void drawBitmapLayer(Canvas canvas, Bitmap bitmap) {
        // The layer is drawn unscaled with its top-left corner at the canvas origin.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    @Override
    public void setIconTint(int color) {
        // The tint multiplies the icon's colours and replaces any colour filter set earlier.
        this.icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public int getIconHeight() {
        return icon.getIntrinsicHeight();
    }

    public int getIconWidth() {
        return icon.getIntrinsicWidth();
    }
}
