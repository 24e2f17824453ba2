package unnamed;

/**
 * Marks an object that takes part in the app's lifecycle-dependent setup.
 */
public interface LifecycleAware {
}
