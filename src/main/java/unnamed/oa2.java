/*
 * Abstract placement scope with mutable fields; subclasses implement a to record an int value for
 * a line object.
 */
package unnamed;

/**
 * The scope that places a layout node (o), with the rulers it provides: l tells it provides some, m and n the origin and size taken once.
 */
public abstract class oa2 {
    public boolean l;
    public qa2 o;
    public long m;
    public long n;

    public abstract void a(Object line, int value);
}
