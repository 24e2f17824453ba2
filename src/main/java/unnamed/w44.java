package unnamed;

/**
 * The shape of a surface.
 */
public class w44 {
}
