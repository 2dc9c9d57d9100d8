/*
 * An entry-set view over an EntryStore whose iterator is a fresh a1 over the same store on each
 * call; the AccessMarker constructor ignores its marker.
 */
package unnamed;

import java.util.Iterator;

public final class FieldIterable extends EntrySetView {

    public final EntryStore source;

    public FieldIterable(EntryStore source) {
        super(source, null);
        this.source = source;
    }

    public FieldIterable(EntryStore source, AccessMarker marker) {
        this(source);
    }

    @Override
    public final Iterator iterator() {
        return new com.google.android.gms.internal.measurement.a1(this.source, null);
    }
}
