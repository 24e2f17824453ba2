/*
 * An immutable holder of three selection preferences, set once in the constructor. No range or
 * null checks are made on them.
 */
package unnamed;

/**
 * Track selection preferences: the maximum video size and the preferred audio language.
 */
public final class TrackSelectionConfig {
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final String preferredAudioLanguage;

    public TrackSelectionConfig(int maxVideoWidth, int maxVideoHeight, String preferredAudioLanguage) {
        this.maxVideoWidth = maxVideoWidth;
        this.maxVideoHeight = maxVideoHeight;
        this.preferredAudioLanguage = preferredAudioLanguage;
    }
}
