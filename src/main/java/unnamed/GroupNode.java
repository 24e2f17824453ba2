package unnamed;

/**
 * A group of a slot table seen from outside the table.
 */
public interface GroupNode {
}
