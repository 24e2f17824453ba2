/*
 * Ties the handling of network type changes to the BandwidthEstimator passed in, which it keeps
 * for its lifetime.
 */
package unnamed;

/**
 * Listens for network type changes on behalf of a bandwidth estimator.
 */
public final class NetworkListener {
    public final BandwidthEstimator estimator;

    public NetworkListener(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }
}
