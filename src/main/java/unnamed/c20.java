/*
 * a starts at 0.0, and d overwrites it without any check.
 */
package unnamed;

/**
 * A float value that callers set with d.
 */
public final class c20 {
    public float a;

    public void d(float value) {
        a = value;
    }
}
