/*
 * Emits an icon button as a centred box node in the composition. The click handler, colors and
 * selection state are stored on that node for the renderer to read.
 */
package unnamed;

/**
 * Icon buttons: a clickable node sized for an icon.
 */
public final class IconButtons {
    private IconButtons() {}

    /** An icon button; colors of null take the theme's, and selected shows it as checked. */
    public static void iconButton(int changed, NoArgCallback onClick, ComposerHandle composer, Object colors, UiModifier modifier,
            Object interactionSource, boolean selected) {
        // The node opened here stays current until endGroup, so the three values set below land on
        // this button's node.
        ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.center, false), modifier);
        ObjectUtils.setNodeValue("onClick", composer, onClick);
        ObjectUtils.setNodeValue("colors", composer, colors);
        ObjectUtils.setNodeValue("selected", composer, selected);
        composer.endGroup(true);
    }
}
