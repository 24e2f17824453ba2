/*
 * Reads the attributes of one XML element into public fields while the parser is positioned on it.
 * Each field starts unset, NaN for the floats and -1 for the id, and keeps that value if its
 * attribute is absent. The constructor reads every attribute in one pass and recycles the
 * TypedArray at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

public final class ConstraintStateParser
{
    public float alpha;
    public int constraintId;
    public float pivotX;
    public float pivotY;
    public float rotation;
    
    public ConstraintStateParser(final Context context, final XmlResourceParser xmlResourceParser) {
        this.alpha = Float.NaN;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        this.rotation = Float.NaN;
        this.constraintId = -1;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), ConstraintStyleables.STATE_VARIANT);
        // Only attributes present on the element are visited. Indexes 1 to 4 are read as
        // dimensions into rotation, pivotX, pivotY and alpha in that order, and any other index
        // besides 0 only logs.
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                // Falls back to the current id, -1, when the attribute holds no resource
                // reference.
                final int resourceId = obtainStyledAttributes.getResourceId(index, this.constraintId);
                this.constraintId = resourceId;
                final String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.constraintId);
                // A reference to a layout resource also loads a ConstraintTemplate from that
                // layout.
                if ("layout".equals(resourceTypeName)) {
                    new ConstraintTemplate().load(context, this.constraintId);
                }
            }
            else if (index == 1) {
                this.rotation = obtainStyledAttributes.getDimension(index, this.rotation);
            }
            else if (index == 2) {
                this.pivotX = obtainStyledAttributes.getDimension(index, this.pivotX);
            }
            else if (index == 3) {
                this.pivotY = obtainStyledAttributes.getDimension(index, this.pivotY);
            }
            else if (index == 4) {
                this.alpha = obtainStyledAttributes.getDimension(index, this.alpha);
            }
            else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        obtainStyledAttributes.recycle();
    }
}
