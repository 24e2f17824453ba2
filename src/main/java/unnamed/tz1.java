package unnamed;

/**
 * A LAN receiver refused control because it is signed in to another server or user.
 */
public final class tz1 extends Exception {
}
