package unnamed;

/**
 * A player whose listeners get event rounds.
 */
public interface wd4 {
}
