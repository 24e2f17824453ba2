package unnamed;

/**
 * A measure policy: how a layout places its children.
 */
public class se2 {
    public final yt alignment;

    public se2(yt alignment) {
        this.alignment = alignment;
    }
}
