/*
 * Holds a public static instance slot plus the context, source flow, cache and preferences given
 * to the constructor, and derives a combined flow from the source flow and context.
 */
package unnamed;

public final class PlaybackRepository {
    /**
     * Shared instance
     */
    public static PlaybackRepository instance = null;

    public final PlayerState sourceFlow;

    public final PlayerState combinedFlow;

    public final LayoutDirection context;

    public final Cache cache;

    public final Preferences preferences;

    public float lastX;

    public float lastY;


    public PlaybackRepository(LayoutDirection context, PlayerState sourceFlow, Cache cache, Preferences preferences) {
        this.context = context;
        this.sourceFlow = sourceFlow;
        this.cache = cache;
        this.preferences = preferences;
        this.combinedFlow = CursorUtil.combine(this.sourceFlow, context);
        // Both coordinates start as NaN, which compares unequal even to itself, so tests must use
        // Float.isNaN.
        this.lastX = Float.NaN;
        this.lastY = Float.NaN;
    }
}
