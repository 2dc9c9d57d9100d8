/*
 * Rebuilds a zzv from a Parcel by reading tagged fields up to the end position given in the object
 * header. Each header's field id picks which of eleven local slots receives the value, and ids
 * outside 2 to 12 are handed to skipUnknownField. Slots missing from the parcel keep null, 0 or
 * false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzv;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop below reads fields only
        // while the data position is before it.
        int end = ParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        zzkz attribute = null;
        long firstLong = 0;
        boolean flag = false;
        String thirdString = null;
        zzan firstEvent = null;
        long secondLong = 0;
        zzan secondEvent = null;
        long thirdLong = 0;
        zzan thirdEvent = null;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // Nested objects are built through the CREATOR of their own class.
                    attribute = (zzkz) ParcelReader.createParcelable(parcel, header, zzkz.CREATOR);
                    break;
                case 5:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    thirdString = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    firstEvent = (zzan) ParcelReader.createParcelable(parcel, header, zzan.CREATOR);
                    break;
                case 9:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondEvent = (zzan) ParcelReader.createParcelable(parcel, header, zzan.CREATOR);
                    break;
                case 11:
                    thirdLong = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdEvent = (zzan) ParcelReader.createParcelable(parcel, header, zzan.CREATOR);
                    break;
                default:
                    // Ids outside 2 to 12 are not stored in any slot.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs once the loop has reached end, before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows field ids 2 through 12, so a new field must be slotted in at
        // its matching position.
        return new zzv(firstString, secondString, attribute, firstLong, flag, thirdString, firstEvent, secondLong, secondEvent, thirdLong, thirdEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        // Called by the Parcelable framework to allocate a typed array whose elements start as
        // null.
        return new zzv[i];
    }
}
