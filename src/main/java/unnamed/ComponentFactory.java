/*
 * Builds a new xl on every get() call from five injected providers, reading each provider once per
 * call in the order executor, w4, w41, up, xu0, which matches the xl constructor's parameter
 * order. The factory only holds the providers, and create is a static shorthand for the
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Factory<xl> {
    public final Provider<Executor> executorProvider;
    public final Provider<w4> w4Provider;
    public final Provider<w41> w41Provider;
    public final Provider<up> upProvider;
    public final Provider<xu0> xu0Provider;

    public ComponentFactory(Provider<Executor> executorProvider, Provider<w4> provider, Provider<w41> provider2, Provider<up> provider3, Provider<xu0> provider4) {
        this.executorProvider = executorProvider;
        this.w4Provider = provider;
        this.w41Provider = provider2;
        this.upProvider = provider3;
        this.xu0Provider = provider4;
    }

    public static ComponentFactory create(Provider<Executor> executorProvider, Provider<w4> provider, Provider<w41> provider2, Provider<up> provider3, Provider<xu0> provider4) {
        return new ComponentFactory(executorProvider, provider, provider2, provider3, provider4);
    }

    @Override
    public xl get() {
        // Providers are queried at call time, not at construction, so each xl receives whatever
        // the providers return at that moment.
        return new xl(this.executorProvider.get(), this.w4Provider.get(), this.w41Provider.get(), this.upProvider.get(), this.xu0Provider.get());
    }
}
