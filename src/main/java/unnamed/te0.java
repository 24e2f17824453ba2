package unnamed;

/**
 * A modifier element that draws (a draw modifier).
 */
public class te0 implements pe0 {
}
