package unnamed;

/**
 * Settings of an offset layout.
 */
public final class OffsetConfig {
}
