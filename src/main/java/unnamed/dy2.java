package unnamed;

/**
 * The properties of a surface, such as whether it can be dismissed.
 */
public final class dy2 {
}
