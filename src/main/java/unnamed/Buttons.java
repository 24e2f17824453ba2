/*
 * Emits button nodes into a composer. Each call opens a centred box node, records its settings as
 * named node values, runs its content if it has any, and closes the group. Every openNode has to
 * be matched by endGroup(true) on the same path, or the composer's groups fall out of step.
 */
package unnamed;

import unnamed.CornerShapes.RoundedShape;

/**
 * Buttons: a clickable node in a shape, with padding around its content.
 */
public final class Buttons {
    private Buttons() {}

    /** A filled tonal button; colors and border of null take the theme's. */
    public static void tonalButton(NoArgCallback onClick, UiModifier modifier, boolean enabled, RoundedShape shape, Object colors,
            Object border, PaddingInsets contentPadding, ComposerHandle composer, int changed) {
        ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.center, true), modifier);
        ObjectUtils.setNodeValue("onClick", composer, onClick);
        ObjectUtils.setNodeValue("enabled", composer, enabled);
        ObjectUtils.setNodeValue("shape", composer, shape);
        ObjectUtils.setNodeValue("colors", composer, colors);
        ObjectUtils.setNodeValue("border", composer, border);
        ObjectUtils.setNodeValue("padding", composer, contentPadding);
        // Closes the node opened above; all the settings must be set before this call so they land
        // on this button.
        composer.endGroup(true);
    }

    /** A text button: its content, in a row scope, says what onClick does. */
    public static void textButton(NoArgCallback onClick, UiModifier modifier, ThreeArgFunction content, ComposerHandle composer) {
        ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.center, true), modifier);
        ObjectUtils.setNodeValue("onClick", composer, onClick);
        // Content runs between the open and the end calls, so its nodes become children of this
        // button; it gets the shared ActionHolder scope and changed flags of 0.
        content.invoke(ActionHolder.INSTANCE, composer, 0);
        composer.endGroup(true);
    }
}
