/*
 * Abstract view holding a pending value and its timestamp; subclasses implement T1 to apply the
 * value.
 */
package unnamed;

/**
 * A view whose pending value a0 applies (T1) only while b0 still holds the time it was set at.
 */
public abstract class h35 {
    public long b0;
    public Object a0;

    public abstract void T1(Object value);
}
