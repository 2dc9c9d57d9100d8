/*
 * Mutable record of a value with an int index and a long timestamp, tied to a source fixed at
 * construction.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
    public int index;
    public long timestamp;
    public final com.google.android.gms.internal.measurement.p0 source;

    public ValueHolder(com.google.android.gms.internal.measurement.p0 source) {
        // getClass() throws NullPointerException for a null source, so construction fails at once
        // instead of storing null.
        source.getClass();
        this.source = source;
    }
}
