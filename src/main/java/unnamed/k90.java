/*
 * Abstract base with two mutable fields, both null until a subclass assigns them.
 */
package unnamed;

/**
 * A holder whose derived value x, made from a, is kept once made.
 */
public abstract class k90 {
    public Object a;
    public oe x;
}
