/*
 * Holds one view's constraint as read from a constraint set tag. It keeps the view id, whether the
 * entry is an override, four parts that each map attribute names to raw string values, and the
 * custom attributes by name.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;

/**
 * The constraints of one view in a constraint set, as read from XML: each part keeps the
 * attributes of its tag by name, and customAttributes the view's custom attributes.
 */
public final class ConstraintEntry {
    /**
     * Resource id from the tag's id attribute, or -1 when the tag has none (see
     * ConstraintSetState).
     */
    public int viewId;
    public boolean override;
    public final Layout layout = new Layout();
    public final Part motion = new Part();
    public final Part propertySet = new Part();
    public final Part transform = new Part();
    public final HashMap<String, ConstraintAttribute> customAttributes = new HashMap<>();

    /** The attributes of one tag of a constraint, by name. */
    public static class Part {
        public final HashMap<String, String> values = new HashMap<>();

        /**
         * Copies every attribute of the tag by index. A name seen twice keeps its last value, and
         * values stay unparsed strings.
         */
        public void fillFromAttributes(Context context, AttributeSet attributes) {
            for (int i = 0; i < attributes.getAttributeCount(); i++) {
                values.put(attributes.getAttributeName(i), attributes.getAttributeValue(i));
            }
        }
    }

    /** The layout part; a guideline or a barrier (helper type 1) is marked as such. */
    public static final class Layout extends Part {
        public boolean isGuideline;
        public int helperType;
    }
}
