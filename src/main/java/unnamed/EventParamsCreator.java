package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzv;

/**
 * Parcelable.Creator that rebuilds a zzv from a parcel holding numbered fields. Each field header
 * is read and its ID routes the value into a local. Any unset field keeps its default, and the
 * object is then constructed from the locals.
 */
public final class EventParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends; the loop reads up to it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0, null or false.
        long firstLong = 0L;
        long secondLong = 0L;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        boolean flag = false;
        // Fields may arrive in any order; each header carries both the field ID and the size the
        // readers use.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    thirdString = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelReader.createBundle(parcel, header);
                    break;
                // Unknown IDs are skipped using their header, so extra fields do not break
                // reading.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field IDs: the boolean from field 3 is the third
        // argument, ahead of the strings from fields 4 to 6.
        return new zzv(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzv[i];
    }
}
