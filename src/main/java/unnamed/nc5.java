/*
 * Abstract holder with public mutable fields and no behaviour; callers set them directly.
 */
package unnamed;

/**
 * The insets of one type: h and i its start and end, f and g the rulers and j and k the insets used only while it animates (b).
 */
public abstract class nc5 {
    public cy2 b;
    public Object f;
    public Object g;
    public int h;
    public int i;
    public int j;
    public int k;
}
