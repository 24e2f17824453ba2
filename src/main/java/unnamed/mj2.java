package unnamed;

/**
 * A media item request of a controller.
 */
public final class mj2 {
}
