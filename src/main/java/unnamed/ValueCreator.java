/*
 * Parcelable creator that reads a header-bounded parcel of numbered fields and builds a zzkz from
 * them. Ids 1 through 8 map to version, name, timestamp, a long value, a float, a string, origin
 * and a double. Other ids are skipped, and the read must end exactly at the header's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzkz;

public final class ValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // Boxed fields stay null when absent; the primitive version and timestamp default to 0.
        Long value = null;
        String name = null;
        Double doubleValue = null;
        String stringValue = null;
        String origin = null;
        Float floatValue = null;
        // Returns the end position that bounds the loop below.
        int dataPosition = ParcelReader.validateHeader(source);
        long timestamp = 0;
        int version = 0;
        while(source.dataPosition() < dataPosition) {
            int fieldType = ParcelReader.readHeader(source);
            // A field id that appears twice keeps its last value.
            switch(ParcelReader.getFieldId(fieldType)) {
                case 1:
                    version = ParcelReader.readInt(source, fieldType);
                    continue;
                case 2:
                    name = ParcelReader.readString(source, fieldType);
                    continue;
                case 3:
                    timestamp = ParcelReader.readLong(source, fieldType);
                    continue;
                case 4:
                    value = ParcelReader.readLongObject(source, fieldType);
                    continue;
                case 5:
                    floatValue = ParcelReader.readFloatObject(source, fieldType);
                    continue;
                case 6:
                    stringValue = ParcelReader.readString(source, fieldType);
                    continue;
                case 7:
                    origin = ParcelReader.readString(source, fieldType);
                    continue;
                case 8:
                    doubleValue = ParcelReader.readDoubleObject(source, fieldType);
                    continue;
                default:
                    // Fields with unknown ids are stepped over, not treated as errors.
                    ParcelReader.skipField(source, fieldType);
            }
            continue;
        }
        // Checks that reading stopped exactly at the end position given by the header.
        ParcelReader.ensureAtEnd(source, dataPosition);
        return new zzkz(version, name, timestamp, value, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as zzkz so the array matches the objects createFromParcel returns.
        return new zzkz[size];
    }
}
