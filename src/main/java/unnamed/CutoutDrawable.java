/*
 * Draws the inherited shape and then erases a rectangle from it. draw opens an offscreen layer (or
 * relies on the host view's hardware layer), lets the superclass paint, paints cutoutBounds with a
 * white DST_OUT paint that clears those pixels, and then restores the layer. The float and RectF
 * setBounds overloads move only the cutout and leave the drawable's own bounds alone.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * A shape drawable that clears a rectangular cutout from what it draws, using a DST_OUT paint.
 */
public class CutoutDrawable extends ShapeAppearanceDrawable {

    /**
     * Opaque DST_OUT paint: wherever it draws, pixels already in the layer are cleared. initPaint
     * configures it once, from the constructor.
     */
    public final Paint destinationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final RectF cutoutBounds;

    /**
     * Save count returned by the last saveLayer and consumed by restoreLayer; it is meaningful
     * only when the callback is not a View.
     */
    public int savedLayer;

    public CutoutDrawable() {
        this(null);
    }

    public CutoutDrawable(ShapeAppearance shapeAppearanceModel) {
        // A null model is replaced by a new default ShapeAppearance.
        super(shapeAppearanceModel == null ? new ShapeAppearance() : shapeAppearanceModel);

        initPaint();
        cutoutBounds = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        // The layer must exist before any drawing, or the DST_OUT rectangle would also erase
        // whatever lies behind this drawable on the canvas.
        beginLayer(canvas);
        super.draw(canvas);
        canvas.drawRect(cutoutBounds, destinationPaint);
        restoreLayer(canvas);
    }

    public boolean isBoundsEmpty() {
        return !cutoutBounds.isEmpty();
    }

    public final void restoreLayer(Canvas canvas) {
        if (!isViewCallback(getCallback())) {
            // Mirrors beginLayer: a View callback received no canvas layer, so there is nothing to
            // restore.
            canvas.restoreToCount(savedLayer);
        }
    }

    public final void beginLayer(Canvas canvas) {
        Drawable.Callback callback = getCallback();

        if (isViewCallback(callback)) {
            // A view callback is given a hardware layer for the cutout.
            View view = (View) callback;

            if (view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            // Otherwise draw into a separate canvas layer.
            saveLayer(canvas);
        }
    }

    public void resetBounds() {
        setBounds(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public final void saveLayer(Canvas canvas) {
        // API 21 and later use the overload without flags; older versions pass ALL_SAVE_FLAG.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            savedLayer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);
        } else {
            savedLayer =
                    canvas.saveLayer(
                            0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        }
    }

    public void setBounds(float left, float top, float right, float bottom) {
        // Only a real change invalidates, so repeated calls with the same rectangle cause no
        // redraw. resetBounds passes zeros, which gives an empty rectangle that erases nothing.
        if (left != cutoutBounds.left
                || top != cutoutBounds.top
                || right != cutoutBounds.right
                || bottom != cutoutBounds.bottom) {
            cutoutBounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public void setBounds(RectF bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public final void initPaint() {
        destinationPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        destinationPaint.setColor(Color.WHITE);
        destinationPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public final boolean isViewCallback(Drawable.Callback callback) {
        return (callback instanceof View);
    }
}
