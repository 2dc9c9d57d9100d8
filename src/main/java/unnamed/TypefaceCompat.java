/*
 * Holds the value types for a font request, a font family result with its status code and file
 * entries, and a base callback for the outcome. requestFont wraps the caller's callback together
 * with a Handler, then loads either blocking with a timeout or asynchronously through FontLoader.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

/**
 * Requests font typefaces, either blocking or asynchronously.
 */
public class TypefaceCompat {

    public static class FontFamilyResult {
        public final int statusCode;
        /**
         * Each entry describes one font file with its own result code, separate from the family
         * status code.
         */
        public final FontFileEntry[] entries;

        @Deprecated
        public FontFamilyResult(int statusCode, FontFileEntry[] entries) {
            this.statusCode = statusCode;
            this.entries = entries;
        }

        /**
         * Creates a FontFamilyResult.
         * @return an instance of FontFamilyResult
         */
        public static FontFamilyResult create(int statusCode,
                                               FontFileEntry[] entries) {
            return new FontFamilyResult(statusCode, entries);
        }

        public int getStatusCode() {
            return statusCode;
        }

        public FontFileEntry[] getEntries() {
            return entries;
        }
    }

    /**
     * A single font file entry.
     */
    public static class FontFileEntry {

        public final Uri uri;
        public final int ttcIndex;
        public final int weight;
        public final boolean italic;
        public final int resultCode;

        @Deprecated
        public FontFileEntry(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            // A null uri is rejected when the entry is built, through NullChecks.
            this.uri = NullChecks.checkNotNullRef(uri);
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }

        /**
         * Creates a FontFileEntry.
         * @return an instance of FontFileEntry
         */
        public static FontFileEntry create(Uri uri, int ttcIndex, int weight,
                                                  boolean isItalic, int resultCode) {
            return new FontFileEntry(uri, ttcIndex, weight, isItalic, resultCode);
        }

        public int getResultCode() {
            return resultCode;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public Uri getUri() {
            return uri;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }
    }

    // Callback
    public static class FontResultCallback {

        /**
         * Called when the font load couldn't succeed.
         * @param reason A reason of the failure.
         */
        public void onFailed(int reason) {
            // The base methods throw a NullPointerException (throw null), so a subclass must
            // override both before use.
            throw null;
        }

        public void onFontLoaded(Typeface typeface) {
            throw null;
        }
    }

    public static Typeface requestFont(
            Context context,
            FontQuery request,
            int style,
            boolean blocking,
            int timeout,
            Handler handler,
            FontResultCallback _callback) {

        // The Handler is paired with the callback; the loaders receive only this wrapper.
        HandlerCallback callback = new HandlerCallback(_callback, handler);

        // Only the blocking path uses the timeout; the async path passes null in its fourth
        // argument and gets no timeout.
        return blocking
                ? FontLoader.loadBlocking(context, request, callback, style, timeout)
                : FontLoader.loadAsync(context, request, style, null, callback);
    }
}
