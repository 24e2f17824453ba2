/*
 * The constructor stores the same id in both final fields, so a and value always hold the same
 * string.
 */
package unnamed;

/**
 * A media item; a is its id, value what ItemFilter 10 checks (the id too).
 */
public final class ij2 {
    public final String a;
    public final String value;

    public ij2(String a) {
        this.a = a;
        this.value = a;
    }
}
