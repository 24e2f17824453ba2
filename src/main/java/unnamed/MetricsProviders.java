/*
 * Holds the single MetricsProviders instance; the private constructor prevents any other from
 * being created.
 */
package unnamed;

/**
 * Entry point of the window metrics providers; instance must be set up before metrics are asked for.
 */
public final class MetricsProviders {
    public static final MetricsProviders instance = new MetricsProviders();

    private MetricsProviders() {}
}
