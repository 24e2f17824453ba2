/*
 * A callback interface that receives a single long value.
 */
package unnamed;

/**
 * Takes a long value handed on later (DeferredTask 0).
 */
public interface so {
    void p(long value);
}
