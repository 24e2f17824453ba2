package unnamed;

/**
 * A LAN receiver refused control because it has not yet trusted this device (pair first).
 */
public final class qz1 extends Exception {
}
