/*
 * Keeps an ordered, append-only list of fields as parallel tag and value arrays. Each tag packs a
 * field number above a three-bit wire type, and the wire type fixes the value's class: Long for 0
 * and 1, ByteData for 2, a nested FieldSet for 3 and Integer for 5. Entries are appended while the
 * set is mutable, then written through a FieldWriter front to back or back to front as the
 * writer's fieldOrder demands. Serialized sizes come from CodedOutput and are cached.
 */
package unnamed;

import java.util.Arrays;

public final class FieldSet {
    /**
     * Slot i of tags and slot i of values describe one field; only the first count slots are live,
     * and the arrays may be longer.
     */
    public int[] tags;
    public Object[] values;
    public int count;
    public boolean mutable;
    /**
     * -1 means no size has been computed yet; both size methods read and fill this one cache.
     */
    public int memoizedSerializedSize;

    public FieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    /**
     * The arrays are stored as given, not copied, so the caller must stop writing to them.
     */
    public FieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSerializedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static FieldSet getEmpty() {
        return EMPTY;
    }

    /**
     * Builds a new mutable set with the first set's entries followed by the second's.
     * Arrays.copyOf gives fresh arrays, but the value objects are shared. Example: counts 2 and 3
     * give a set of 5, with the second set's entries at indexes 2 to 4.
     */
    public static FieldSet concat(FieldSet fieldSet, FieldSet fieldSet2) {
        int count = fieldSet.count + fieldSet2.count;
        int[] tags = Arrays.copyOf(fieldSet.tags, count);
        System.arraycopy(fieldSet2.tags, 0, tags, fieldSet.count, fieldSet2.count);
        Object[] values = Arrays.copyOf(fieldSet.values, count);
        System.arraycopy(fieldSet2.values, 0, values, fieldSet.count, fieldSet2.count);
        return new FieldSet(count, tags, values, true);
    }

    /**
     * Example: tag 26 is field 3 with wire type 2, so its value is written as bytes. Wire types 4,
     * 6 and 7 throw.
     */
    public static void writeField(int tag, Object value, FieldWriter writer) throws CodedOutput.WriteException {
        // the upper bits hold the field number, the lowest three bits the wire type
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            writer.writeUInt64(fieldNumber, (Long) value);
        } else if (wireType == 1) {
            writer.writeFixed64(fieldNumber, (Long) value);
        } else if (wireType == 2) {
            writer.writeBytes(fieldNumber, (ByteData) value);
        } else if (wireType == 3) {
            // In order k the group goes start, contents, end. In any other order the three are
            // emitted end first, which suits writeAllTo's back-to-front walk.
            if (writer.fieldOrder() == com.google.android.gms.internal.measurement.t0.e_2.k) {
                writer.writeStartGroup(fieldNumber);
                ((FieldSet) value).writeAllTo(writer);
                writer.writeEndGroup(fieldNumber);
                return;
            }
            writer.writeEndGroup(fieldNumber);
            ((FieldSet) value).writeAllTo(writer);
            writer.writeStartGroup(fieldNumber);
        } else if (wireType != 5) {
            throw new RuntimeException(InvalidDataException.invalidWireType());
        } else {
            writer.writeFixed32(fieldNumber, (Integer) value);
        }
    }

    public static FieldSet newInstance() {
        return new FieldSet();
    }

    /**
     * Throws UnsupportedOperationException after makeImmutable and for EMPTY. A full array grows
     * by 8 slots while it holds fewer than 4 entries and by half after that: 0 becomes 8, 8
     * becomes 12, then 18, then 27.
     */
    public final void addEntry(int tag, Object value) {
        if (this.mutable) {
            int currentCount = this.count;
            int[] currentTags = this.tags;
            if (currentCount == currentTags.length) {
                int newLength = currentCount + (currentCount < 4 ? 8 : currentCount >> 1);
                this.tags = Arrays.copyOf(currentTags, newLength);
                this.values = Arrays.copyOf(this.values, newLength);
            }
            int[] grownTags = this.tags;
            int index = this.count;
            grownTags[index] = tag;
            this.values[index] = value;
            this.count = index + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Labels each value with its field number rather than the raw tag.
     */
    public final void printFields(StringBuilder builder, int indent) {
        for (int i = 0; i < this.count; i++) {
            com.google.android.gms.internal.measurement.w0.c(builder, indent, String.valueOf(this.tags[i] >>> 3), this.values[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Sets are equal when they hold the same tags and equal values in the same order; array
        // slots past count are ignored. Each value's equals is called directly, so live slots must
        // not be null.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        FieldSet fieldSet = (FieldSet) obj;
        int count = this.count;
        if (count != fieldSet.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = fieldSet.tags;
        int tagIndex = 0;
        int tagsEqual;
        while (true) {
            if (tagIndex >= count) {
                tagsEqual = 1;
                break;
            } else if (tags[tagIndex] != otherTags[tagIndex]) {
                tagsEqual = 0;
                break;
            } else {
                tagIndex++;
            }
        }
        if (tagsEqual == 0) {
            return false;
        }
        Object[] values = this.values;
        Object[] otherValues = fieldSet.values;
        int valueCount = this.count;
        int valueIndex = 0;
        int valuesEqual;
        while (true) {
            if (valueIndex >= valueCount) {
                valuesEqual = 1;
                break;
            } else if (!values[valueIndex].equals(otherValues[valueIndex])) {
                valuesEqual = 0;
                break;
            } else {
                valueIndex++;
            }
        }
        if (valuesEqual != 0) {
            return true;
        }
        return false;
    }

    /**
     * Writes every value as a message-set item under its field number, starting with the last
     * entry when the writer's order is l.
     */
    public final void writeFields(FieldWriter writer) throws CodedOutput.WriteException {
        if (writer.fieldOrder() == com.google.android.gms.internal.measurement.t0.e_2.l) {
            for (int i = this.count - 1; i >= 0; i--) {
                writer.writeMessageSetItem(this.tags[i] >>> 3, this.values[i]);
            }
            return;
        }
        for (int i = 0; i < this.count; i++) {
            writer.writeMessageSetItem(this.tags[i] >>> 3, this.values[i]);
        }
    }

    /**
     * Nothing is written for an empty set; otherwise entries go first to last in order k and last
     * to first in any other order.
     */
    public final void writeAllTo(FieldWriter writer) throws CodedOutput.WriteException {
        if (this.count != 0) {
            if (writer.fieldOrder() == com.google.android.gms.internal.measurement.t0.e_2.k) {
                for (int i = 0; i < this.count; i++) {
                    writeField(this.tags[i], this.values[i], writer);
                }
                return;
            }
            for (int i = this.count - 1; i >= 0; i--) {
                writeField(this.tags[i], this.values[i], writer);
            }
        }
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        int result = (count + 527) * 31;
        int[] tags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = (tagsHash * 31) + tags[i];
        }
        int combined = (result + tagsHash) * 31;
        Object[] values = this.values;
        int valueCount = this.count;
        int valuesHash = 17;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + values[i].hashCode();
        }
        return combined + valuesHash;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    /**
     * Sizes every entry as a message-set item holding ByteData, so each value must be ByteData;
     * the total is cached.
     */
    public final int computeSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            size += CodedOutput.computeMessageSetSize(this.tags[i] >>> 3, (ByteData) this.values[i]);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Sizes each entry by its wire type, in the same way writeField writes it. A group counts its
     * tag size twice, once for start and once for end, plus the nested set's own full size.
     */
    public final int computeSerializedSizeFull() {
        int fieldSize;
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    fieldSize = CodedOutput.computeFixed64Size(fieldNumber, (Long) this.values[i]);
                } else if (wireType == 2) {
                    fieldSize = CodedOutput.computeBytesSize(fieldNumber, (ByteData) this.values[i]);
                } else if (wireType == 3) {
                    fieldSize = (CodedOutput.computeTagSize(fieldNumber) << 1) + ((FieldSet) this.values[i]).computeSerializedSizeFull();
                } else if (wireType == 5) {
                    fieldSize = CodedOutput.computeFixed32Size(fieldNumber, (Integer) this.values[i]);
                } else {
                    throw new IllegalStateException(InvalidDataException.invalidWireType());
                }
            } else {
                fieldSize = CodedOutput.computeUInt64Size(fieldNumber, (Long) this.values[i]);
            }
            size += fieldSize;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * A shared empty set that is immutable, so addEntry on it throws.
     */
    public static final FieldSet EMPTY = new FieldSet(0, new int[0], new Object[0], false);
}
