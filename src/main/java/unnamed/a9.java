package unnamed;

/**
 * An alignment line of a layout.
 */
public abstract class a9 {
}
