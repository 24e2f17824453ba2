/*
 * Holds one shared ij1 value, kb2.a, which is assigned once when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final ij1 DEFAULT_SCHEME;

    static {
        yl0 ignored = qq0.a;
        DEFAULT_SCHEME = kb2.a;
    }
}
