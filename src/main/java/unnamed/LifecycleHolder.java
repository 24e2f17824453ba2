/*
 * lifecycle hands out the raw callback list, which callers may change.
 */
package unnamed;

/**
 * Something with a lifecycle to which callbacks can be added.
 */
public interface LifecycleHolder {
    java.util.List lifecycle();
}
