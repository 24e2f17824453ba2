/*
 * Holds one mutable reference, A, to the first delegate node of a zt2 node.
 */
package unnamed;

/**
 * A modifier node that hands its work to delegates, the first being A, linked through q.
 */
public class kn0 extends zt2 {
    public zt2 A;
}
