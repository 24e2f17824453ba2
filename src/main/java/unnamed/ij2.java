package unnamed;

/**
 * A media item; a is its id.
 */
public final class ij2 {
    public final String a;
    /** What ItemFilter kind 10 checks. */
    public Object value;

    public ij2(String a) {
        this.a = a;
    }
}
