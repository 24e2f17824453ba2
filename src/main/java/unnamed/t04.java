/*
 * An immutable wrapper around an int role value a.
 */
package unnamed;

/**
 * A semantics role; a is its value (8 is an image).
 */
public final class t04 {
    public final int a;

    public t04(int a) {
        this.a = a;
    }
}
