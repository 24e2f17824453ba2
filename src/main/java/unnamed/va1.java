package unnamed;

/**
 * An event from a source.
 */
public class va1 {
}
