package unnamed;

/**
 * Marks an object that decides how items are selected.
 */
public interface SelectionPolicy {
}
