/*
 * Each bundle has one final State whose fields stay mutable and start null or 0 until set, so
 * every reader sees later writes through the same object.
 */
package unnamed;

/**
 * Holds the mutable state of a text track: where cues go, the timeline, the layout direction and
 * the start time.
 */
public final class TrackBundle {
    public final State state = new State();

    /**
     * The fields read and written through {@link SourceHolder}'s accessors.
     */
    public static final class State {
        public TextOutput textTrackOutput;
        public FloatSource2 timeline;
        public LayoutDirection format;
        public long startTimeUs;
    }
}
