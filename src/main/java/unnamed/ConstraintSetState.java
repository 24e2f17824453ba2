/*
 * Keeps the constraints of a constraint set by view id and builds each entry from one XML tag.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * A constraint set read from XML: the constraints of each view, by view id.
 */
public final class ConstraintSetState {
    /**
     * Keyed by view id, so putting a second entry for the same id replaces the first.
     */
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    /**
     * A constraint for the view named by the tag's id attribute, filled from all of the tag's
     * attributes; an override only changes the attributes it names.
     */
    public static ConstraintEntry createConstraint(Context context, AttributeSet attributes, boolean override) {
        ConstraintEntry constraint = new ConstraintEntry();
        // Gives -1 when the tag has no id attribute.
        constraint.viewId = attributes.getIdAttributeResourceValue(-1);
        constraint.override = override;
        // All four parts are filled from the same attribute list, so each ends up holding every
        // attribute of the tag, not only those of its kind.
        constraint.layout.fillFromAttributes(context, attributes);
        constraint.motion.fillFromAttributes(context, attributes);
        constraint.propertySet.fillFromAttributes(context, attributes);
        constraint.transform.fillFromAttributes(context, attributes);
        return constraint;
    }
}
