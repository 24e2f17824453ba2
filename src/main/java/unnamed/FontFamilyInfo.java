package unnamed;

/**
 * A font family declared in an XML font resource, from which a typeface is made.
 */
public final class FontFamilyInfo {
}
