/*
 * An interface that exposes a placed layout node's coordinates and its node.
 */
package unnamed;

/**
 * A layout node being placed: l0 its coordinates, n0 its layout node.
 */
public interface qa2 {
    r02 l0();

    g12 n0();
}
