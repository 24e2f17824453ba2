/*
 * A single-method interface whose compute returns an Object chosen by the implementation.
 */
package unnamed;

/**
 * A block that computes a value on demand, such as a bounds provider or a derived value.
 */
public interface Scope {
    Object compute();
}
