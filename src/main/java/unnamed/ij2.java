package unnamed;

/**
 * A media item; a is its id.
 */
public final class ij2 {
    public final String a;

    public ij2(String a) {
        this.a = a;
    }
}
