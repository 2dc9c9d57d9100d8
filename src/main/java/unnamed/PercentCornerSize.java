/*
 * A material corner size that scales with the shape's bounds: the corner is ratio times the
 * bounds' height, and two instances are equal when their ratios are equal.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {
    public final float ratio;

    public PercentCornerSize(float f) {
        ratio = f;
    }

    @Override // CornerSize
    public float getCornerSize(RectF rectF) {
        // Only height is used, so a 100 by 40 rectangle with ratio 0.5 gets a corner of 20.
        return ratio * rectF.height();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize percentCornerSize = (PercentCornerSize) object;
        return ratio == percentCornerSize.ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(ratio)});
    }
}
