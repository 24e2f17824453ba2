package unnamed;

/**
 * What a media load was about.
 */
public final class LoadInfo {
}
