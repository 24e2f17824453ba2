/*
 * Emits a childless layout node with a top-start box policy and closes its group at once, so its
 * size comes only from the modifier.
 */
package unnamed;

/** Spacers: an empty node that takes the size its modifier gives. */
public final class Spacers {
    private Spacers() {}

    public static void spacer(ComposerHandle composer, UiModifier modifier) {
        ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.topStart, false), modifier);
        composer.endGroup(true);
    }
}
