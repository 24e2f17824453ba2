/*
 * of reads the subTexts field of the given settings adapter by reflection and keeps the array that
 * read returns.
 */
package unnamed;

/**
 * The player view's settings menu, as its rows' subtitles: {@link #of} reads them from the view's
 * own settings adapter, so {@code descriptions} is that adapter's array.
 */
public final class TrackSelectionAdapter {
    public final String[] descriptions;

    public TrackSelectionAdapter(String[] descriptions) {
        this.descriptions = descriptions;
    }

    public static TrackSelectionAdapter of(Object settingsAdapter) {
        // The cast throws if that field does not hold a String array.
        return new TrackSelectionAdapter((String[]) Reflect.get(settingsAdapter, "subTexts"));
    }
}
