package unnamed;

/**
 * Looks up service instances by type from a shared registry.
 */
public class ServiceLocator {
  /**
   * Built once when the class loads and shared by all callers.
   */
  public static final InstanceRegistry registry = new InstanceRegistry(DefaultInstances.create());

  public static <T extends LocatableService> T getInstance(Class<T> type) {
    return registry.getInstance(type);
  }
}
