/*
 * Injection factory that builds a new CoreComponent on each get() call, pulling a Context and a
 * RequestFactory from its two providers at that moment rather than at construction.
 */
package unnamed;

import android.content.Context;

public final class CoreComponentFactory implements InstanceFactory<CoreComponent> {

    public final Provider<Context> contextProvider;
    public final Provider<RequestFactory> dependencyProvider;


    public CoreComponentFactory(Provider<Context> contextProvider, Provider<RequestFactory> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static CoreComponentFactory create(Provider<Context> contextProvider, Provider<RequestFactory> dependencyProvider) {
        return new CoreComponentFactory(contextProvider, dependencyProvider);
    }

    @Override
    public CoreComponent get() {
        return new CoreComponent(contextProvider.get(), dependencyProvider.get());
    }
}
