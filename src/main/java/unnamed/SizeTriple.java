/*
 * Groups preview, analysis and capture sizes; of builds a SizeTripleImpl that takes them in that
 * order.
 */
package unnamed;

import android.util.Size;

public abstract class SizeTriple {
    public static SizeTriple of(Size previewSize, Size analysisSize, Size captureSize) {
        return new SizeTripleImpl(previewSize, analysisSize, captureSize);
    }

    public abstract Size getPreviewSize();

    public abstract Size getAnalysisSize();

    public abstract Size getCaptureSize();
}
