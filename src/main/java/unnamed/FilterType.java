package unnamed;

/**
 * The kind of a parametric EQ band.
 */
public enum FilterType {
    PEAK,
    LOW_SHELF,
    HIGH_SHELF
}
