/*
 * Declares what a backend must do to control a ScanOverlay's card-like look: corner radius,
 * background color, elevation and maximum elevation, padding and minimum width and height. Each
 * per-view method takes the ScanOverlay it acts on, so one backend object can serve many views;
 * initStatic is the only method with no view argument.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewBackend {

    void setRadius(ScanOverlay scanOverlay, float radius);

    void initStatic();

    void initialize(ScanOverlay scanOverlay);

    /**
     * Receives the initial color, radius, elevation and maximum elevation together with a Context
     * in one call.
     */
    void initializeWithValues(ScanOverlay scanOverlay, Context context, ColorStateList colorStateList, float radius,
                              float elevation, float maxElevation);

    ColorStateList getBackgroundColor(ScanOverlay scanOverlay);

    float getRadius(ScanOverlay scanOverlay);

    float getElevation(ScanOverlay scanOverlay);

    void setBackgroundColor(ScanOverlay scanOverlay, ColorStateList color);

    void updatePadding(ScanOverlay scanOverlay);

    void setElevation(ScanOverlay scanOverlay, float elevation);

    void onPreventCornerOverlapChanged(ScanOverlay scanOverlay);

    void setMaxElevation(ScanOverlay scanOverlay, float elevation);

    float getMaxElevation(ScanOverlay scanOverlay);

    float getMinWidth(ScanOverlay scanOverlay);

    float getMinHeight(ScanOverlay scanOverlay);
}
