/*
 * Holds the MetadataLoader, fixed at construction, that the configuration fetches its font
 * through.
 */
package unnamed;

/**
 * An emoji configuration backed by a font provider: the loader that fetches its font.
 */
public final class ProviderConfig {
    public final MetadataLoader loader;

    public ProviderConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}
