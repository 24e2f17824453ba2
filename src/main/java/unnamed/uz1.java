package unnamed;

/**
 * A LAN receiver refused control because it speaks another version of the commands.
 */
public final class uz1 extends Exception {
}
