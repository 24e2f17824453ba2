/*
 * Collects text style values in public fields. The setters only assign, and changedFlags records
 * which values were changed.
 */
package unnamed;

/** A text style being built; changedFlags marks the values changed. */
public class ContextAware {
    /**
     * The setters here never touch it, so code that sets a value has to mark it itself.
     */
    public int changedFlags;
    public Object fontWeight;
    public Object fontStyle;
    public Object fontSynthesis;
    public Object fontFamily;
    public Object fontFeatures;
    public Object textAlign;
    public float fontSize;
    public float letterSpacing;
    public float baselineShift;
    public float lineHeight;
    public float textIndent;
    public Role role;
    public boolean hyphens;
    public long color;
    public long background;
    public int maxLines;
    public int overflow;
    public TextDecoration textDecoration;
    public TextAlignValue textAlignment;

    public void setFontWeight(Object value) {
        fontWeight = value;
    }

    public void setFontStyle(Object value) {
        fontStyle = value;
    }

    public void setFontSynthesis(Object value) {
        fontSynthesis = value;
    }

    public void setFontFamily(Object value) {
        fontFamily = value;
    }

    public void setFontFeatures(Object value) {
        fontFeatures = value;
    }

    public void setTextAlign(Object value) {
        textAlign = value;
    }
}
