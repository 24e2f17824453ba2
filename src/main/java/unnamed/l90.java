package unnamed;

/**
 * A pointer input handler that consumes the events it gets.
 */
public class l90 implements yt2 {
}
