/*
 * Immutable value holding a crop rectangle, a rotation in degrees and a target rotation, with
 * value-based equality, hashing and a readable string.
 */
package unnamed;

import android.graphics.Rect;

public final class CropTransformationInfo extends CameraSurfaceRequest.TransformationInfo {
    // Fields
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;

    // Constructor
    public CropTransformationInfo (Rect cropRect, int rotationDegrees, int targetRotation) {
        // A null cropRect is rejected because equals and hashCode dereference it.
        if (cropRect == null)
            throw new NullPointerException ("Null cropRect");
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    @Override
    public Rect getCropRect () {
        return this.cropRect;
    }

    @Override
    public int getRotationDegrees () {
        return this.rotationDegrees;
    }

    @Override
    public int getTargetRotation () {
        return this.targetRotation;
    }

    // Equality check
    @Override
    public boolean equals (Object obj) {
        boolean equal;
        if (obj == this)
            equal = true;
        else if (obj instanceof CameraSurfaceRequest.TransformationInfo) {
            CameraSurfaceRequest.TransformationInfo other = (CameraSurfaceRequest.TransformationInfo) obj;
            // Compares through the getters against any TransformationInfo, not just this class, so
            // another implementation with the same three values counts as equal.
            equal = this.cropRect.equals (other.getCropRect ()) && this.rotationDegrees == other.getRotationDegrees () && this.targetRotation == other.getTargetRotation ();
        } else {
            equal = false;
        }
        return equal;
    }

    // hashCode calculation
    @Override
    public int hashCode () {
        // Starts from 1000003, and for each field xors it in and multiplies by 1000003 (except
        // after the last). Field order therefore affects the result, and equal objects hash
        // equally.
        return ((((1000003 ^ cropRect.hashCode ()) * 1000003) ^ rotationDegrees) * 1000003) ^ targetRotation;
    }

    @Override
    public String toString () {
        return "TransformationInfo{cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + ", targetRotation=" + targetRotation + "}";
    }
}
