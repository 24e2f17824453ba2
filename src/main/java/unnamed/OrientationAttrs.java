/*
 * Holds a one-element array containing android.R.attr.orientation, built once at class load.
 */
package unnamed;

public abstract class OrientationAttrs
{

    public static final int ORIENTATION_ATTRS[];

    static 
    {
        int attrs[] = new int[1];
        attrs[0] = android.R.attr.orientation;
        ORIENTATION_ATTRS = attrs;
    }
}
