/*
 * Value object for a crop area: rotation, aspect ratio, layout direction and scale type. Builder
 * fixes the aspect ratio and layout direction at creation, lets rotation and scale type be set,
 * and checks the ratio in build.
 */
package unnamed;

import android.util.Rational;
import android.view.Surface;

public final class ViewPort {
    public int rotation;
    public Rational aspectRatio;
    public int layoutDirection;
    public int scaleType;

    public ViewPort(int rotation2, Rational aspectRatio2, int layoutDirection2, int scaleType2) {
        this.rotation = rotation2;
        this.aspectRatio = aspectRatio2;
        this.layoutDirection = layoutDirection2;
        this.scaleType = scaleType2;
    }

    public Rational getAspectRatio() {
        return this.aspectRatio;
    }

    public int getScaleType() {
        return this.scaleType;
    }

    public int getLayoutDirection() {
        return this.layoutDirection;
    }

    public int getRotation() {
        return this.rotation;
    }

    /**
     * Setters return the builder, so calls chain before build.
     */
    public static final class Builder {
        public final Rational aspectRatio;
        public final int layoutDirection;
        /**
         * Defaults used when not set: no rotation (Surface.ROTATION_0) and scale type 1, the
         * centred fill.
         */
        public int rotation = Surface.ROTATION_0;
        public int scaleType = 1;

        /**
         * The aspect ratio and layout direction are final, so they can only be set here.
         */
        public Builder(Rational aspectRatio2, int layoutDirection2) {
            this.aspectRatio = aspectRatio2;
            this.layoutDirection = layoutDirection2;
        }

        public ViewPort build() {
            // The null check runs at build time, because the constructor accepts a null ratio.
            Preconditions.checkNotNullWithMessage(this.aspectRatio, "The crop aspect ratio must be set.");
            return new ViewPort(this.rotation, this.aspectRatio, this.layoutDirection, this.scaleType);
        }

        public Builder setScaleType(int scaleType2) {
            this.scaleType = scaleType2;
            return this;
        }

        public Builder setRotation(int rotation2) {
            this.rotation = rotation2;
            return this;
        }
    }
}
