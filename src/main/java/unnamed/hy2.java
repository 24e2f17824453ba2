/*
 * Append-only array buffer: b writes the element at index c, growing the backing array first when
 * it is full.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array of modifier nodes: a holds the first {@code c} elements.
 */
public final class hy2 {
    public Object[] a;
    public int c;

    public hy2(Object[] a) {
        this.a = a;
    }

    public void b(Object element) {
        if (c == a.length) {
            // The array doubles, to at least 16: a full array of 20 grows to 40, and an empty
            // array grows to 16.
            a = Arrays.copyOf(a, Math.max(16, c * 2));
        }
        a[c++] = element;
    }
}
