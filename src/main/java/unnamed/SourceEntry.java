package unnamed;

/**
 * One source entry of a list of sources.
 */
public interface SourceEntry {
}
