package unnamed;

/**
 * The key of an element of an element context: a context holds at most one element per key.
 */
public interface ElementKey {
}
