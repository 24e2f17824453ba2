/*
 * Generic single-argument function that returns any object.
 */
package unnamed;

/**
 * A one-argument function.
 */
public interface Invoker {
    Object invoke(Object input);
}
