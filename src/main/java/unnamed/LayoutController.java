package unnamed;

/**
 * Lays out the content of a container.
 */
public class LayoutController {
}
