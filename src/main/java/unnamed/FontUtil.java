package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of the static Typeface defaults (e.g. "MONOSPACE") with a font from the assets, so
 * views that use that typeface draw with the app's font.
 */
public class FontUtil {

    public static void overrideFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            staticField.set(null, customFontTypeface);
        } catch (Exception e) {
            Log.e("FontUtil", "Can not set custom font " + fontAssetName + " instead of " + staticTypefaceFieldName);
        }
    }
}
