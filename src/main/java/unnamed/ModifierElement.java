/*
 * Modifier element holding eight text-drawing parameters and mirroring them onto a
 * ContentDrawNode, either into a new node in createNode or into an existing one through
 * updateParams. equals and hashCode cover the same eight fields.
 */
package unnamed;

final class ModifierElement extends NodeFactory2 {
    public final h54 spanStyle;
    public final a83 textDecoration;
    public final boolean underlineEnabled;
    public final w61 paragraphStyle;
    public final kx2 fontFamily;
    public final zw textIndent;
    public final boolean autoSize;
    public final LineHeight lineHeight;

    public ModifierElement(LineHeight lineHeight, zw textIndent, w61 paragraphStyle, kx2 fontFamily, a83 textDecoration, h54 spanStyle, boolean underlineEnabled, boolean autoSize) {
        this.spanStyle = spanStyle;
        this.textDecoration = textDecoration;
        this.underlineEnabled = underlineEnabled;
        this.paragraphStyle = paragraphStyle;
        this.fontFamily = fontFamily;
        this.textIndent = textIndent;
        this.autoSize = autoSize;
        this.lineHeight = lineHeight;
    }

    @Override
    public final ModifierAdapter createNode() {
        // The fields land on node fields with other names: spanStyle goes to contentScale,
        // textIndent to sourceZone, lineHeight to primaryTrack, and so on.
        ContentDrawNode contentDrawNode = new ContentDrawNode();
        contentDrawNode.contentScale = spanStyle;
        contentDrawNode.orientation = textDecoration;
        contentDrawNode.showCover = underlineEnabled;
        contentDrawNode.density = paragraphStyle;
        contentDrawNode.layoutDir = fontFamily;
        contentDrawNode.sourceZone = textIndent;
        contentDrawNode.isReversed = autoSize;
        contentDrawNode.primaryTrack = lineHeight;
        return contentDrawNode;
    }

    /**
     * updateNode passes the last two booleans as autoSize and then underlineEnabled, the reverse
     * of the constructor's order.
     */
    @Override
    public final void updateNode(ModifierAdapter node) {
        ((ContentDrawNode) node).updateParams(this.lineHeight, this.textIndent, this.paragraphStyle, this.fontFamily, this.textDecoration, this.spanStyle, this.autoSize, this.underlineEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ModifierElement modifierElement = (ModifierElement) other;
        // textDecoration is compared by reference, and the other objects go through
        // ObjectUtils.areEqual.
        return ObjectUtils.areEqual(this.spanStyle, modifierElement.spanStyle) && this.textDecoration == modifierElement.textDecoration && this.underlineEnabled == modifierElement.underlineEnabled && ObjectUtils.areEqual(this.paragraphStyle, modifierElement.paragraphStyle) && ObjectUtils.areEqual(this.fontFamily, modifierElement.fontFamily) && ObjectUtils.areEqual(this.textIndent, modifierElement.textIndent) && this.autoSize == modifierElement.autoSize && ObjectUtils.areEqual(this.lineHeight, modifierElement.lineHeight);
    }

    @Override
    public final int hashCode() {
        // spanStyle and textDecoration are dereferenced, so they must be non-null; the other four
        // objects may be null and then hash as 0.
        int hashCode = this.spanStyle.hashCode() * 31;
        // A constant false is folded in after underlineEnabled and does not depend on any field.
        int hashBoolean = PreferenceReader.hashBoolean(PreferenceReader.hashBoolean((this.textDecoration.hashCode() + hashCode) * 31, 31, this.underlineEnabled), 31, false);
        w61 paragraphStyle = this.paragraphStyle;
        int hashCode2 = (hashBoolean + (paragraphStyle != null ? paragraphStyle.hashCode() : 0)) * 31;
        kx2 fontFamily = this.fontFamily;
        int hashCode3 = (hashCode2 + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        zw textIndent = this.textIndent;
        int hashBoolean2 = PreferenceReader.hashBoolean((hashCode3 + (textIndent != null ? textIndent.hashCode() : 0)) * 31, 31, this.autoSize);
        LineHeight lineHeight = this.lineHeight;
        return hashBoolean2 + (lineHeight != null ? lineHeight.hashCode() : 0);
    }
}
