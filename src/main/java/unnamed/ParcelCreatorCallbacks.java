/*
 * Deprecated creator contract that rebuilds objects from a Parcel with a given class loader and
 * allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;

@Deprecated
public interface ParcelCreatorCallbacks<T> {
    T createFromParcel(Parcel parcel, ClassLoader classLoader);

    T[] newArray(int i);
}
