package unnamed;

import android.graphics.RectF;

/**
 * Stores a bounding box together with two offsets.
 */
public class RectAndOffsets {
    /**
     * Fields are public and mutable. getBounds returns this same RectF, not a copy.
     */
    public RectF bounds;
    public double offsetX;
    public double offsetY;

    /**
     * Constructor
     * @param bounds bounding box
     * @param offsetX offset in x direction
     * @param offsetY offset in y direction
     */
    public RectAndOffsets(RectF bounds, double offsetX, double offsetY) {
        this.bounds = bounds;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * @return bounding box
     */
    public RectF getBounds() {
        return this.bounds;
    }

    /**
     * @return offset in x direction
     */
    public double getOffsetX() {
        return this.offsetX;
    }

    /**
     * @return offset in y direction
     */
    public double getOffsetY() {
        return this.offsetY;
    }
}
