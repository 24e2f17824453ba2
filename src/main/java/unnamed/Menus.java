/*
 * Provides a dropdown composable, a menu item composable and the positioner that places the popup.
 * dropdownMenu emits its popup only while expanded, passing belowAnchor so the popup's position
 * comes back packed into one long. menuItem records its text, flags and click callback on a box
 * node. Both methods open and close composer groups themselves, so they must be called during
 * composition with a live composer.
 */
package unnamed;

/**
 * Drop-down menus: a popup below the anchor (above it when there is no room below) holding menu
 * items.
 */
public final class Menus {
    /** Places a menu under the anchor, at its start edge, or above the anchor if it does not fit below. */
    public static final PopupPositioner belowAnchor = (anchor, windowWidth, windowHeight, direction, popupWidth, popupHeight) -> {
        // Left-to-right menus line up their left edge with the anchor's; otherwise the popup's
        // right edge meets the anchor's right, e.g. anchor.right 300 and popupWidth 120 give x
        // 180.
        int x = direction == LayoutDirectionValue.Ltr ? anchor.left : anchor.right - popupWidth;
        // An exact fit (bottom + height == windowHeight) still counts as below. With bottom 100,
        // top 60, height 50 and window 140 it overflows, so y is 60 - 50 = 10; a tall popup can
        // give a negative y.
        int y = anchor.bottom + popupHeight <= windowHeight ? anchor.bottom : anchor.top - popupHeight;
        // x fills the high 32 bits and y is masked to the low 32, so a negative y cannot
        // sign-extend over x; x 180 and y 10 pack to (180L << 32) | 10.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    };

    private Menus() {}

    /**
     * Shows content in a menu popup while expanded; onDismiss is asked to close it. offset moves
     * the menu (x in the high 32 bits, y in the low 32, in px); the other styling arguments, given
     * as null or 0, take the popup's own look.
     */
    public static void dropdownMenu(boolean expanded, NoArgCallback onDismiss, UiModifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, KeyedLambda content, ComposerHandle composer,
            int changed) {
        // The replace group encloses the conditional popup, so the endGroup below must always be
        // reached to balance it.
        composer.startReplaceGroup(-1372163452);
        if (expanded) {
            // The pane receives onDismiss, offset, belowAnchor and the default spring; content is
            // rewrapped with its key, tracking flag and block.
            ComposeUtils.ContentPane(onDismiss, offset, belowAnchor, ComposeUtils.defaultSpring(),
                    new ComposableBlock(content.key, content.tracked, content.block), composer, 0);
        }
        composer.endGroup(false);
    }

    /** A menu item showing text, checked or not; clicking it when enabled runs onClick. */
    public static void menuItem(String text, boolean checked, boolean enabled, NoArgCallback onClick, ComposerHandle composer) {
        // Opens a box node aligned top-start with no modifier. The four values below are stored on
        // it by name, and endGroup(true) closes the node, so those calls must stay between the
        // two.
        ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.topStart, false), ModifierSupport.NONE);
        ObjectUtils.setNodeValue("text", composer, text);
        ObjectUtils.setNodeValue("checked", composer, checked);
        ObjectUtils.setNodeValue("enabled", composer, enabled);
        ObjectUtils.setNodeValue("onClick", composer, onClick);
        composer.endGroup(true);
    }
}
