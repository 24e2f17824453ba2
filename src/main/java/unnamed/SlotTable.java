package unnamed;

/**
 * The slot table of a composition.
 */
public final class SlotTable {
}
