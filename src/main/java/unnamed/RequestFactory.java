/*
 * Holds a context and two Settings, so callers pass only a user agent. create forwards all four to
 * SessionConfig.create.
 */
package unnamed;

import android.content.Context;

public class RequestFactory {
    public final Context context;
    public final Settings primaryLoader;
    public final Settings secondaryLoader;

    public RequestFactory(Context context, Settings primaryLoader, Settings secondaryLoader) {
        this.context = context;
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
    }

    public SessionConfig create(String userAgent) {
        return SessionConfig.create(context, primaryLoader, secondaryLoader, userAgent);
    }
}
