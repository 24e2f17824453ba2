/*
 * c and d are mutable public fields that start null until subclasses or callers set them.
 */
package unnamed;

/**
 * A type of window insets with its start (c) and end (d) ruler lines.
 */
public abstract class cc5 implements bc5 {
    public Object c;
    public Object d;
}
