/*
 * Immutable record of one parsed setting definition. Each field is assigned once in the
 * constructor, and a null c, d or e means the value was absent.
 */
package unnamed;

import java.util.List;

/**
 * One setting read from the settings XML: a its tag, b its key, c its entry values (or null), d
 * and e its min and max (or null).
 */
public final class ea4 {
    public final String a;
    public final String b;
    public final List c;
    public final Integer d;
    public final Integer e;

    public ea4(String a, String b, List c, Integer d, Integer e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
