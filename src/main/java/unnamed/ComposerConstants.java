/*
 * Holds the single EMPTY instance that rememberedValue returns for unset slots; compare against it
 * by identity.
 */
package unnamed;

/** Composer constants: EMPTY marks an unset remembered slot. */
public final class ComposerConstants {
    public static final EmptySentinel EMPTY = new EmptySentinel();

    private ComposerConstants() {}
}
