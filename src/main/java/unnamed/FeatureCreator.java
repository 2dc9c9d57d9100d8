/*
 * Rebuilds a Feature from a parcel by walking the fields of one header-framed block: field 1 is
 * the string, 2 the int and 3 the long, and any other id is skipped. Fields that are absent keep
 * the defaults null, 0 and -1, and a repeated id keeps its last value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        long longValue = -1;
        int intValue = 0;
        int end = ParcelReader.readHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishReading(parcel, end);
        return new Feature(str, intValue, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array starts filled with nulls.
        return new Feature[size];
    }
}
