/*
 * Exposes that same EMPTY instance under the name Empty, so identity checks against either
 * constant agree.
 */
package unnamed;

/**
 * Composer constants: Empty is what rememberedValue returns for a slot that holds nothing yet.
 */
public final class ComposerDefaults {
    public static final EmptySentinel Empty = ComposerConstants.EMPTY;

    private ComposerDefaults() {}
}
