/*
 * Wraps Android Base64 encoding in three variants, each of which returns null for null input
 * instead of encoding.
 */
package unnamed;

import android.util.Base64;

public final class Base64Utils {

    public static String encodeBase64(byte[] data) {
        String str = null;
        if (data != null) {
            // DEFAULT uses the + and / alphabet, keeps padding and breaks the output into lines.
            str = Base64.encodeToString(data, Base64.DEFAULT);
        }
        return str;
    }

    public static String encodeBase64NoWrap(byte[] data) {
        String str = null;
        if (data != null) {
            // Uses the URL-safe alphabet on a single line and keeps the = padding.
            str = Base64.encodeToString(data, Base64.NO_WRAP | Base64.URL_SAFE);
        }
        return str;
    }

    public static String encodeBase64UrlSafe(byte[] data) {
        String str = null;
        if (data != null) {
            // Same as the previous variant, but without the trailing = padding.
            str = Base64.encodeToString(data, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        }
        return str;
    }
}
