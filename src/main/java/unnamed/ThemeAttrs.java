package unnamed;

public abstract class ThemeAttrs {
    /**
     * Attribute IDs read as one styled set. Each attribute's index is its position in this array,
     * so the order must not change.
     */
    public static final int[] THEME_ATTRS = {16842948, 16842987, 16842993, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969284, 2130969647, 2130969756, 2130969778};
}
