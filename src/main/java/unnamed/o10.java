package unnamed;

/**
 * A drag and drop event.
 */
public abstract class o10 {
}
