/*
 * Holds a text style's values as public mutable fields with no behaviour. The Object fields take
 * whatever the caller assigns, and the primitive fields start at zero or false until set.
 */
package unnamed;

/** The values of a text style. */
public final class TextStyleValues {
    public Object fontWeight;
    public Object fontStyle;
    public Object fontSynthesis;
    public Object fontFamily;
    public Object fontFeatures;
    public float fontSize;
    public float letterSpacing;
    public float baselineShift;
    public float lineHeight;
    public float textIndent;
    public Object textAlign;
    public Role role;
    public boolean hyphens;
    public long color;
    public long background;
    public int maxLines;
    public int overflow;
    public TextDecoration textDecoration;
    public TextAlignValue textAlignment;
}
