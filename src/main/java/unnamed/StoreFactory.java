/*
 * Builds a RequestFactory from three providers each time get is called, so every call yields a new
 * instance built from whatever the providers return at that moment.
 */
package unnamed;

import android.content.Context;

public final class StoreFactory implements Factory<RequestFactory> {

    public final Provider<Context> contextProvider;
    /**
     * Both settings providers share a type, so the compiler cannot catch them being swapped; the
     * constructor and create take the store provider before the cache provider, and get passes
     * them on in that order.
     */
    public final Provider<Settings> storeProvider;
    public final Provider<Settings> cacheProvider;

    public StoreFactory(Provider<Context> contextProvider,
                        Provider<Settings> storeProvider,
                        Provider<Settings> cacheProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
    }

    public static StoreFactory create(Provider<Context> contextProvider,
                                      Provider<Settings> storeProvider,
                                      Provider<Settings> cacheProvider) {
        return new StoreFactory(contextProvider, storeProvider, cacheProvider);
    }

    @Override
    public RequestFactory get() {
        // Queries the providers in the order context, store, cache, once per call.
        return new RequestFactory(
                contextProvider.get(), storeProvider.get(), cacheProvider.get());
    }
}
