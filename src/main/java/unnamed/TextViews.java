/*
 * Emits one text node. It merges the loose text arguments into style, opens a node, sets the
 * node's values by name and then ends the group, so each value lands in the open node.
 */
package unnamed;

/**
 * Text: a node showing text in a style. An Unspecified colour takes the style's colour, and sizes
 * given as 0 take the style's.
 */
public final class TextViews {
    private TextViews() {}

    /**
     * Shows text in at most maxLines lines (and at least minLines); overflow 2 ends cut text with
     * an ellipsis, and softWrap breaks lines at word boundaries.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerHandle composer, int changed, int changed1, int defaults) {
        // Weight, italic and family always come from style; colour, size and spacing are kept from
        // style only when passed as Unspecified or 0. For example, an Unspecified colour, size 0
        // and a set spacing give keep 47 (1|2|4|8|32), so only spacing comes from the argument.
        int keep = 4 | 8 | 32 | (color == ColorValues.Unspecified ? 1 : 0) | (fontSize == 0L ? 2 : 0) | (letterSpacing == 0L ? 16 : 0);
        TextStyleSpec merged = TextStyleSpec.copy(style, color, 0, null, fontSize, letterSpacing, null, keep);
        ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.topStart, false), modifier == null ? ModifierSupport.NONE : modifier);
        ObjectUtils.setNodeValue("text", composer, text);
        ObjectUtils.setNodeValue("style", composer, merged);
        ObjectUtils.setNodeValue("lineHeight", composer, Float.intBitsToFloat((int) lineHeight));
        ObjectUtils.setNodeValue("ellipsize", composer, overflow == 2);
        ObjectUtils.setNodeValue("softWrap", composer, softWrap);
        ObjectUtils.setNodeValue("maxLines", composer, maxLines);
        ObjectUtils.setNodeValue("minLines", composer, minLines);
        composer.endGroup(true);
    }
}
