/*
 * Mutable, serializable 2D point with float coordinates; the fields are public, so the getters
 * return whatever value was last assigned.
 */
package unnamed;

import java.io.Serializable;

public final class Point2 implements Serializable {
    public float x;
    public float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }
}
