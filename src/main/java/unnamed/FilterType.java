/*
 * Lists the three parametric EQ band kinds with their AutoEq codes, e.g. PEAK is "PK".
 */
package unnamed;

/**
 * The kind of a parametric EQ band, with code, its code in AutoEq text.
 */
public enum FilterType {
    PEAK("PK"),
    LOW_SHELF("LSC"),
    HIGH_SHELF("HSC");

    public final String code;

    FilterType(String code) {
        this.code = code;
    }
}
