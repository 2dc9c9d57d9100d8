/*
 * Rebuilds a BitmapTeleporter from a parcel that holds one length-delimited object with id-tagged
 * fields. Id 1 is the version code, 2 the file descriptor and 3 the type. Any other id is skipped,
 * and the three values go to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned position marks the end of this object; the loop below reads fields until the
      // parcel's position reaches it.
      int end = ParcelReader.validateObjectHeader(parcel);
      // Fields missing from the parcel keep these defaults: a null descriptor and zero for both
      // integers.
      ParcelFileDescriptor descriptor = null;
      int versionCode = 0;
      int type = 0;

      // Read the fields by id until the end of the object.
      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // An unknown id is skipped by its header, so the fields after it can still be
                  // read.
                  ParcelReader.skipField(parcel, header);
               } else {
                  type = ParcelReader.readInt(parcel, header);
               }
            } else {
               descriptor = ParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            }
         } else {
            versionCode = ParcelReader.readInt(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new BitmapTeleporter(versionCode, descriptor, type);
   }

   @Override
   public final Object[] newArray(int size) {
      // Gives Parcelable array reading a correctly typed BitmapTeleporter array of the requested
      // size.
      return new BitmapTeleporter[size];
   }
}
