package unnamed;

/**
 * A scope of a composition that can be recomposed on its own.
 */
public final class t71 {
}
