/*
 * Factory that hands back a component instance on each provide call.
 */
package unnamed;

/**
 * Provides an instance of a component, built from the module's dependencies.
 */
public interface InstanceSupplier {
    Object provide();
}
