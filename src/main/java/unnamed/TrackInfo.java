/*
 * Holds one TrackSpec, which stays null when no spec is set.
 */
package unnamed;

/**
 * Platform-specific details of a style: its layout spec, when one is set.
 */
public final class TrackInfo {
    public final TrackSpec spec;

    public TrackInfo(TrackSpec spec) {
        this.spec = spec;
    }
}
