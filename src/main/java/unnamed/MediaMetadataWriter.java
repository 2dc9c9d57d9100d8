/*
 * Writes an object, which must be a MediaMetadata, into a Parcel using the platform's own
 * serialization.
 */
package unnamed;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaMetadataWriter {
    public static void writeToParcel2(Object metadata, Parcel dest, int flags) {
        ((MediaMetadata) metadata).writeToParcel(dest, flags);
    }
}
