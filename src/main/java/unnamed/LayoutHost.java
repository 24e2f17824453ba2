package unnamed;

/**
 * The host a layout controller works for.
 */
public class LayoutHost {
}
