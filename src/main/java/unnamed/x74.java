/*
 * Interface for semantics nodes: two flags and a method that writes properties into a g84.
 */
package unnamed;

/**
 * A modifier node that adds semantics: w tells whether it hides its descendants' semantics,
 * k0 whether it merges them, and i0 writes its properties.
 */
public interface x74 {
    boolean w();

    boolean k0();

    void i0(g84 receiver);
}
