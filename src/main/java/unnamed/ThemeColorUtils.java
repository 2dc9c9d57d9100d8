/*
 * Static helpers that resolve theme colour attributes, with or without a fallback, and blend two
 * colours, optionally fading the second first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public class ThemeColorUtils {

    public static int getThemeColor(Context context, int attr, int defaultValue) {
        TypedValue typedValue = ThemeAttrs.resolveAttr(context, attr);
        // An attribute that does not resolve falls back to the default. Otherwise the raw data of
        // the resolved value is returned.
        if (typedValue != null) {
            return typedValue.data;
        }
        return defaultValue;
    }

    public static int getThemeColorByName(Context context, int attr, String colorName) {
        return ThemeAttrs.resolveColorByName(context, attr, colorName);
    }

    public static int getViewColor(View view, int attr) {
        return ThemeAttrs.resolveViewColor(view, attr);
    }

    public static int getViewThemeColorOr(View view, int attr, int defaultValue) {
        Context context = view.getContext();
        return ThemeColorUtils.getThemeColor(context, attr, defaultValue);
    }

    public static int blendColors(int color1, int color2) {
        // The arguments are handed to ColorMixer.blend in swapped order.
        return ColorMixer.blend(color2, color1);
    }

    public static int blendWithAlpha(int color1, int color2, float alpha) {
        // Only color2's alpha is scaled, with rounding. For example, alpha 200 with factor 0.5
        // becomes 100 before blending.
        return blendColors(color1, ColorMixer.withAlpha(color2, Math.round(Color.alpha(color2) * alpha)));
    }
}
