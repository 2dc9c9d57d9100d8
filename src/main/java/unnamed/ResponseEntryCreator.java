/*
 * Rebuilds a zak from a Parcel. Field 1 is an int, field 2 a typed list of zal and field 3 a
 * string, read in any order up to the header's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zak;
import com.google.android.gms.common.server.response.zal;

import java.util.ArrayList;

public final class ResponseEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        String text = null;
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // The nested checks route ids 1, 2 and 3 to their slots; any other id goes to
            // skipUnknownField.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = ParcelReader.createString(parcel, header);
                    }
                } else {
                    entries = ParcelReader.createTypedList(parcel, header, zal.CREATOR);
                }
            } else {
                intValue = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields missing from the parcel stay 0 or null. The arguments follow field ids 1, 2, 3.
        return new zak(intValue, entries, text);
    }

    @Override
    public final Object[] newArray(int i) {
        // Called by the Parcelable framework to allocate a typed array whose elements start as
        // null.
        return new zak[i];
    }
}
