package unnamed;

/**
 * A slot table view that keeps to the table version it was made from.
 */
public interface MappedMarker {
}
