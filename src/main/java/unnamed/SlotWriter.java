package unnamed;

/**
 * A writer of a composition's slot table.
 */
public final class SlotWriter {
}
