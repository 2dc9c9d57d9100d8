/*
 * Writes fields into an Android Parcel, each as an int header carrying a field id and a byte size,
 * followed by the value. Fixed-size values give their size directly through writeHeader. Values of
 * unknown size go through beginSizeField, which writes a placeholder size and returns the position
 * after it, and endSizeField, which seeks back to overwrite the placeholder with the number of
 * bytes written since. beginHeader and finishHeader wrap a whole object the same way, so the calls
 * must be paired and nested in order. A null object value writes an empty header only when
 * nullable is true, and otherwise writes nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelFieldWriter {
    public static int beginHeader(Parcel p) {
        // The object header is an ordinary size field with a fixed id; the returned position must
        // be passed to finishHeader after all fields are written.
        return beginSizeField(p, 20293);
    }
    public static void finishHeader(Parcel p, int headerPosition) {
        endSizeField(p, headerPosition);
    }
    // Sizes below 0xffff are packed into the upper half of the field id; larger ones follow in a separate int.
    public static void writeHeader(Parcel p, int fieldId, int size) {
        // fieldId must fit in the lower 16 bits or it mixes with the size. For example, id 2 with
        // size 4 gives the single int 0x00040002, while a size of 65535 or more sets the upper
        // half to all ones, 0xffff0002, and writes the size as a second int.
        if (size >= 65535) {
            p.writeInt(fieldId | -65536);
            p.writeInt(size);
        } else {
            p.writeInt(fieldId | (size << 16));
        }
    }
    public static void writeBoolean(Parcel p, int fieldId, boolean value) {
        // A boolean takes a full 4-byte int, 1 or 0.
        writeHeader(p, fieldId, 4);
        p.writeInt(value ? 1 : 0);
    }
    public static void writeBooleanObject(Parcel p, int fieldId, Boolean value, boolean nullable) {
        // With nullable false, a null value leaves no bytes at all, so a reader sees the field as
        // absent; with nullable true, it writes a header of size 0.
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            writeHeader(p, fieldId, 4);
            p.writeInt(value.booleanValue() ? 1 : 0);
        }
    }
    public static void writeBundle(Parcel p, int fieldId, Bundle value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            int fieldPosition = beginSizeField(p, fieldId);
            p.writeBundle(value);
            endSizeField(p, fieldPosition);
        }
    }
    public static void writeDoubleObject(Parcel p, int fieldId, Double value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            // Doubles and longs declare 8 bytes, and ints and floats declare 4, matching what the
            // Parcel writes for them.
            writeHeader(p, fieldId, 8);
            p.writeDouble(value);
        }
    }
    public static void writeFloat(Parcel p, int fieldId, float value) {
        writeHeader(p, fieldId, 4);
        p.writeFloat(value);
    }
    public static void writeFloatObject(Parcel p, int fieldId, Float value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            writeHeader(p, fieldId, 4);
            p.writeFloat(value);
        }
    }
    public static void writeBinder(Parcel p, int fieldId, IBinder value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            int fieldPosition = beginSizeField(p, fieldId);
            p.writeStrongBinder(value);
            endSizeField(p, fieldPosition);
        }
    }
    public static void writeInt(Parcel p, int fieldId, int value) {
        writeHeader(p, fieldId, 4);
        p.writeInt(value);
    }
    public static void writeIntegerObject(Parcel p, int fieldId, Integer value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            writeHeader(p, fieldId, 4);
            p.writeInt(value);
        }
    }
    public static void writeLong(Parcel p, int fieldId, long value) {
        writeHeader(p, fieldId, 8);
        p.writeLong(value);
    }
    public static void writeLongObject(Parcel p, int fieldId, Long value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            writeHeader(p, fieldId, 8);
            p.writeLong(value);
        }
    }
    public static void writeParcel(Parcel p, int fieldId, Parcel value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            int fieldPosition = beginSizeField(p, fieldId);
            // Copies every byte of value starting at offset 0, whatever its current data position
            // is.
            p.appendFrom(value, 0, value.dataSize());
            endSizeField(p, fieldPosition);
        }
    }
    public static void writeParcelable(Parcel p, int fieldId, Parcelable value, int flags, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            int fieldPosition = beginSizeField(p, fieldId);
            value.writeToParcel(p, flags);
            endSizeField(p, fieldPosition);
        }
    }
    public static void writeString(Parcel p, int fieldId, String value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            int fieldPosition = beginSizeField(p, fieldId);
            p.writeString(value);
            endSizeField(p, fieldPosition);
        }
    }
    public static void writeStringArray(Parcel p, int fieldId, String[] value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            int fieldPosition = beginSizeField(p, fieldId);
            p.writeStringArray(value);
            endSizeField(p, fieldPosition);
        }
    }
    public static void writeStringList(Parcel p, int fieldId, List<String> value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            int fieldPosition = beginSizeField(p, fieldId);
            p.writeStringList(value);
            endSizeField(p, fieldPosition);
        }
    }
    public static <T extends Parcelable> void writeParcelableArray(Parcel p, int fieldId, T[] value, int mxFlags, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            int fieldPosition = beginSizeField(p, fieldId);
            // Layout: the element count, then, for each element, either 0 for null or the
            // length-prefixed bytes from writeParcelableItem.
            int N = value.length;
            p.writeInt(N);
            for (int i = 0; i < N; ++i) {
                T parcelable = value[i];
                if (parcelable == null) {
                    p.writeInt(0);
                } else {
                    writeParcelableItem(p, parcelable, mxFlags);
                }
            }
            endSizeField(p, fieldPosition);
        }
    }
    public static <T extends Parcelable> void writeParcelableList(Parcel p, int fieldId, List<T> value, boolean nullable) {
        if (value == null) {
            if (nullable) writeHeader(p, fieldId, 0);
        } else {
            int fieldPosition = beginSizeField(p, fieldId);
            int N = value.size();
            p.writeInt(N);
            for (int i = 0; i < N; ++i) {
                T parcelable = value.get(i);
                if (parcelable == null) {
                    p.writeInt(0);
                } else {
                    // List items are always written with flags 0, while the array form passes
                    // mxFlags on to each item.
                    writeParcelableItem(p, parcelable, 0);
                }
            }
            endSizeField(p, fieldPosition);
        }
    }
    // Writes a header with a size placeholder that endSizeField fills in later.
    public static int beginSizeField(Parcel p, int fieldId) {
        // Always uses the long form, with the upper half all ones, because the size is not known
        // yet; the returned position is where the value starts.
        p.writeInt(fieldId | -65536);
        p.writeInt(0);
        return p.dataPosition();
    }
    public static <T extends Parcelable> void writeParcelableItem(Parcel p, T parcelable, int mxFlags) {
        // Writes 1 as a non-null marker, then the item, then seeks back and replaces the 1 with
        // the item's byte length; an item that writes 12 bytes leaves 12 in that slot.
        int nullPosition = p.dataPosition();
        p.writeInt(1);
        int fieldPosition = p.dataPosition();
        parcelable.writeToParcel(p, mxFlags);
        int finalPosition = p.dataPosition();
        p.setDataPosition(nullPosition);
        p.writeInt(finalPosition - fieldPosition);
        p.setDataPosition(finalPosition);
    }
    public static void endSizeField(Parcel p, int fieldPosition) {
        // fieldPosition − 4 is the placeholder int written by beginSizeField. The size excludes
        // the header, so 16 bytes of value give 16, and the position is restored so that writing
        // continues at the end.
        int currentPosition = p.dataPosition();
        p.setDataPosition(fieldPosition - 4);
        p.writeInt(currentPosition - fieldPosition);
        p.setDataPosition(currentPosition);
    }
}
