/*
 * Helpers that read colours, dimensions, drawables and themed contexts from attribute arrays. For
 * resource-backed values, each method first looks up a non-zero resource id through ResourceCache
 * and falls back to the array's own getter only when that yields nothing. The two colour-list
 * methods share one algorithm, one over ThemeAttributes and one over a platform TypedArray.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

public class TypedArrayUtils {
    public static ColorStateList loadColorStateList(Context context, ThemeAttributes typedArray, int index) {
        // A present attribute with a non-zero resource id is resolved through ResourceCache; a
        // zero id or a null result falls through to the plain getters.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ResourceCache.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // On SDK 15 and below a plain colour is tried first, with -1 as the not-found marker. A
        // real colour of -1, which is opaque white, is therefore passed on to getColorStateList.
        if (Build.VERSION.SDK_INT <= 15) {
            int color = typedArray.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static ColorStateList loadColorStateListFromArray(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ResourceCache.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Same fallback as loadColorStateList, applied to a platform TypedArray.
        if (Build.VERSION.SDK_INT <= 15) {
            int color = typedArray.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return typedArray.getColorStateList(index);
    }


    public static int loadDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // A theme attribute reference is resolved against the context's theme
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, so data holds the referenced attribute id; the
            // theme resolves it into a one-entry array that is read at index 0.
            TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[] {typedValue.data});
            int dimensionPixelSize = themeArray.getDimensionPixelSize(0, defaultValue);
            // The temporary array is recycled once its single value has been read.
            themeArray.recycle();
            return dimensionPixelSize;
        }

        // Plain dimensions and other value types are read directly, using defaultValue when the
        // attribute is absent.
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    public static Drawable loadDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = ResourceCache.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }

        // Used when the attribute is missing, has no resource id or the cache returns null.
        return typedArray.getDrawable(index);
    }

    public static int getValueOrDefault(TypedArray typedArray, int index, int fallbackIndex) {
        // Returns an index, not a value: index itself when the array holds it, otherwise
        // fallbackIndex, e.g. (5, 2) gives 2 when attribute 5 is unset.
        if (typedArray.hasValue(index)) {
            return index;
        }

        return fallbackIndex;
    }

    public static ThemeContextWrapper loadThemeWrapper(Context context, TypedArray typedArray, int index) {
        // A themed context wrapper is built only for a present attribute with a non-zero resource
        // id; otherwise the method returns null.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return new ThemeContextWrapper(context, resourceId);
            }
        }

        return null;
    }

}
