/*
 * Captures a dispatcher, a flag, a URI and two strings at construction. Running it later forwards
 * all five unchanged to the static UriDispatcher.dispatch.
 */
package unnamed;

import android.net.Uri;

public final class UriTaskRunnable implements Runnable {
    public final UriDispatcher owner;
    public final boolean flag;
    public final Uri uri;
    public final String primary;
    public final String secondary;

    public UriTaskRunnable(UriDispatcher owner, boolean flag, Uri uri, String primary, String secondary) {
        this.owner = owner;
        this.flag = flag;
        this.uri = uri;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        UriDispatcher.dispatch(owner, flag, uri, primary, secondary);
    }
}
