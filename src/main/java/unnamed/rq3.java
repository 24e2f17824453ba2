/*
 * Holds the Material ThemeEnforcement styleable array, read by the indices listed above.
 */
package unnamed;

/**
 * Theme enforcement attributes: 0 textAppearance, 1 enforceMaterialTheme, 2
 * enforceTextAppearance.
 */
public final class rq3 {
    /**
     * Assigning the field shares the library's array reference; the array is not copied.
     */
    public static final int[] T = com.google.android.material.R.styleable.ThemeEnforcement;

    private rq3() {}
}
