/*
 * Stateless ComponentCreator whose createComponent passes the dependency container to
 * AbtRegistrar's generated lambda and returns what it builds; getComponent returns the shared
 * INSTANCE.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;

public final class AbtComponentFactory implements ComponentCreator {

    public static final AbtComponentFactory INSTANCE = new AbtComponentFactory();

    public AbtComponentFactory() {
    }

    public static ComponentCreator getComponent() {
        return INSTANCE;
    }

    @Override
    public Object createComponent(DependencyContainer container) {
        return AbtRegistrar._lambda$getComponents$0(container);
    }
}
