/*
 * Static pass-through to ConstraintAttribute.parse for a parser that sits on a custom attribute
 * tag. The caller's map is filled in place, and the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintAttribute;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/**
 * Reads the custom attributes of a constraint from a constraint set's XML.
 */
public final class CustomAttributes {
    private CustomAttributes() {}

    /** Adds the attribute at the parser's CustomAttribute tag to the map, by attribute name. */
    public static void parse(Context context, XmlPullParser parser, HashMap<String, ConstraintAttribute> attributes) {
        ConstraintAttribute.parse(context, parser, attributes);
    }
}
