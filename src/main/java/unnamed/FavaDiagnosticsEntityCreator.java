/*
 * Rebuilds a FavaDiagnosticsEntity from a Parcel by walking the tagged fields between the object
 * header and its recorded end. Fields 1 and 3 are ints and field 2 is a string. Unknown ids are
 * skipped so that extra fields do not break reading, and absent fields keep 0 or null. If an id
 * repeats, the later value wins.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int intField = 0;
        String stringField = null;
        int secondIntField = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intField = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringField = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondIntField = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the read position landed exactly at the end recorded in the header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new FavaDiagnosticsEntity(intField, stringField, secondIntField);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FavaDiagnosticsEntity[i];
    }
}
