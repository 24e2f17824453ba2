package unnamed;

/**
 * The border of a surface.
 */
public class va4 {
}
