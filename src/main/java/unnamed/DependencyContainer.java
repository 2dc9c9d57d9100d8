/*
 * Dependency container that collects components, wraps each in a lazily evaluated provider and
 * indexes them by interface. The constructor gathers an event bus component, every registrar's
 * components and the non-null extra components, and validates the list. It then builds the
 * single-value map in mapInterfaces, which also checks required dependencies, and the set map in
 * mapSetComponents. Lookups go through getProvider and getSetProvider, and initializeAll builds
 * the eager components before it enables event publishing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class DependencyContainer extends ComponentContainerBase {

  /**
   * Shared fallback that getSetProvider returns for an interface that no set component provides.
   */
  public static final Provider<Set<Object>> EMPTY_SET = EmptySetProvider.create();

  public final Map<Component<?>, LazyProvider<?>> componentProviders = new HashMap<>();
  public final Map<Class<?>, LazyProvider<?>> interfaceProviders = new HashMap<>();
  public final Map<Class<?>, LazyProvider<Set<?>>> setProviders = new HashMap<>();
  public final EventBus eventBus;

  public DependencyContainer(Executor executor, Iterable<ComponentRegistrar> iterable, Component<?>... additionalComponents) {
    eventBus = new EventBus(executor);
    List<Component<?>> components = new ArrayList<>();
    // The event bus is registered as an ordinary component, so other components can depend on it
    // through any of its three interfaces.
    components.add(Component.of(eventBus, EventBus.class, EventSubscriber.class, EventPublisher.class));

    for (ComponentRegistrar moduleOrErrorHandler : iterable) {
      components.addAll(moduleOrErrorHandler.getComponents());
    }

    for (Component<?> component : additionalComponents) {
      if (component != null) {
        components.add(component);
      }
    }

    ComponentValidator.validate(components);

    for (Component<?> entry : components) {
      // Each component is keyed to its own provider, and both mapping methods below reuse these
      // same provider objects instead of creating new ones.
      componentProviders.put(entry, new LazyProvider<>(ComponentInstanceProvider.of(this, entry)));
    }

    // Order matters: validateDependencies, called at the end of mapInterfaces, reads
    // interfaceProviders, so it can only run after the value components are mapped.
    mapInterfaces();
    mapSetComponents();
  }

  public static Object createInstance(DependencyContainer container, Component<?> entry) {
    // The factory receives a restricted container built around the component, not this container
    // itself.
    return entry.getFactory().create(new RestrictedComponentContainer(entry, container));
  }

  /**
   * Expects a set of LazyProvider objects; each is resolved with get, and the results go into an
   * unmodifiable set, so equal results collapse into one entry.
   */
  public static Set unwrapSet(Set set) {
    final Set unwrappedSet = new HashSet();
    for (final Object providedEntry : set) {
      final LazyProvider provider = (LazyProvider) providedEntry;
      unwrappedSet.add(provider.get());
    }
    return Collections.unmodifiableSet(unwrappedSet);
  }

  @Override
  public <T> Provider<T> getProvider(Class<T> anInterface) {
    Preconditions.checkNotNull(anInterface, "Null interface requested.");
    // Returns null when no value component provides the interface.
    return (Provider<T>) interfaceProviders.get(anInterface);
  }

  @Override
  public <T> Provider<Set<T>> getSetProvider(Class<T> anInterface) {
    LazyProvider<Set<?>> provider = setProviders.get(anInterface);
    if (provider != null) {
      return (Provider) provider;
    }
    return (Provider<Set<T>>) (Provider) EMPTY_SET;
  }

  public void initializeAll(boolean isDefaultApp) {
    for (Map.Entry<Component<?>, LazyProvider<?>> entry : componentProviders.entrySet()) {
      Component<?> component = entry.getKey();
      LazyProvider<?> provider = entry.getValue();

      // Always-eager components are built in every case, and default-app-eager ones only when
      // isDefaultApp is true.
      if (component.isAlwaysEager() || (component.isEagerInDefaultApp() && isDefaultApp)) {
        provider.get();
      }
    }
    eventBus.enablePublishing();
  }

  public final void mapInterfaces() {
    for (Map.Entry<Component<?>, LazyProvider<?>> component : componentProviders.entrySet()) {
      final Component<?> info = component.getKey();

      if (info.isValue()) {
        final LazyProvider<?> providerEntry = component.getValue();
        for (Class<?> anInterface : info.getProvidedInterfaces()) {
          // A later component that provides the same interface replaces the earlier entry.
          interfaceProviders.put(anInterface, providerEntry);
        }
      }
    }
    validateDependencies();
  }

  public final void mapSetComponents() {
    final Map<Class<?>, Set<LazyProvider<?>>> mapOfPutsToBeDone = new HashMap<>();

    for (Map.Entry<Component<?>, LazyProvider<?>> component : componentProviders.entrySet()) {
      final Component<?> info = component.getKey();

      // Value components were already mapped by mapInterfaces, so only the remaining components
      // are grouped here by interface.
      if (info.isValue()) {
        continue;
      }
      final LazyProvider<?> provider = component.getValue();

      for (Class<?> anInterface : info.getProvidedInterfaces()) {
        if (!mapOfPutsToBeDone.containsKey(anInterface)) {
          mapOfPutsToBeDone.put(anInterface, new HashSet<>());
        }
        mapOfPutsToBeDone.get(anInterface).add(provider);
      }
    }

    for (Map.Entry<Class<?>, Set<LazyProvider<?>>> entry : mapOfPutsToBeDone.entrySet()) {
      // Each interface gets one provider over the set of all providers collected for it.
      setProviders.put(entry.getKey(), new LazyProvider<>(CollectedSetProvider.of(entry.getValue())));
    }
  }

  public final void validateDependencies() {
    for (Component<?> component : componentProviders.keySet()) {
      for (Dependency dependency : component.getDependencies()) {
        if (dependency.isRequired()) {
          // Only single-value providers satisfy a required dependency, so an interface served only
          // by set components throws here.
          if (!interfaceProviders.containsKey(dependency.getInterface())) {
            throw new MissingDependencyException(
                String.format(
                    "Unsatisfied dependency for component %s: %s", component, dependency.getInterface()));
          }
        }
      }
    }
  }

}
