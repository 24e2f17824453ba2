package unnamed;

/**
 * The last node of every modifier chain.
 */
public final class nq4 extends zt2 {
}
