package unnamed;

/**
 * Something whose items change in index ranges.
 */
public interface RangeTarget {
}
