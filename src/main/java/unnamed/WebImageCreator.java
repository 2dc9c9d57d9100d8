/*
 * Rebuilds a WebImage from a parcel written as tagged fields. It reads a version code, a URI, a
 * width and a height in whatever order they appear, and skips fields it does not know. newArray
 * supplies a WebImage array of the requested size.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

public final class WebImageCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int versionCode = 0;
    int end = ParcelReader.validateObjectHeader(parcel);
    int width = 0;
    int height = 0;
    Uri uri = null;
    // Reads until the end offset taken from the header: field 1 is the version code, 2 the URI, 3
    // the width and 4 the height. Absent fields stay 0 or null.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            if (fieldId != 4) {
              ParcelReader.skipUnknownField(parcel, header);
              continue;
            }
            height = ParcelReader.readInt(parcel, header);
            continue;
          }
          width = ParcelReader.readInt(parcel, header);
          continue;
        }
        uri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
        continue;
      }
      versionCode = ParcelReader.readInt(parcel, header);
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new WebImage(versionCode, uri, width, height);
  }

  @Override
  public final Object[] newArray(int size) {
    return new WebImage[size];
  }
}
