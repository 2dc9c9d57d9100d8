/*
 * Corner size that returns one stored constant whatever bounds are passed in; equality and hash
 * code are derived only from that constant.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float cornerSize;

    public FixedCornerSize(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.cornerSize;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize other = (FixedCornerSize) object;
        // Compares as primitive floats, so NaN never equals itself here.
        return this.cornerSize == other.cornerSize;
    }

    @Override
    public int hashCode() {
        // For a one-element array, Arrays.hashCode yields 31 plus the Float hash.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.cornerSize)});
    }
}
