package unnamed;

/**
 * Listener of a media controller.
 */
public interface rg2 {
    /** The custom layout changed. */
    void s();
}
