package unnamed;

/**
 * The registry a module adds its components to.
 */
public final class ComponentRegistry {
}
