package unnamed;

/**
 * The state that a content node's drawer scrolls.
 */
public interface ZoneSource {
}
