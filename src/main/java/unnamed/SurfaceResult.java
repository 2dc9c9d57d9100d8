/*
 * Immutable SurfaceRequest.Result holding a result code and a non-null Surface. Equality and
 * hashing cover both fields, so it equals any Result with the same values.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult extends SurfaceRequest.Result {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode2, Surface surface2) {
        this.resultCode = resultCode2;
        // A null surface is rejected at construction, so the later surface.equals and hashCode
        // calls never see null.
        if (surface2 != null) {
            this.surface = surface2;
            return;
        }
        throw new NullPointerException("Null surface");
    }

    @Override
    public int getResultCode() {
        return this.resultCode;
    }

    @Override
    public Surface getSurface() {
        return this.surface;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        // Compares through the Result getters, so another implementation of Result with the same
        // values counts as equal.
        if (o instanceof SurfaceRequest.Result) {
            SurfaceRequest.Result other = (SurfaceRequest.Result) o;
            if (this.resultCode != other.getResultCode() || !this.surface.equals(other.getSurface())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the result code and the surface hash with the constant 1000003. For example, code
        // 0 gives 1000003 squared, XORed with the surface hash.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
