/*
 * Describes one media item as a timeline with exactly one window and one period. Both are filled
 * from values that the constructor reads once from ni3. Window and period share the constant UID,
 * so a lookup by uid succeeds only for that exact object.
 */
package unnamed;

/**
 * Timeline with a single window and a single period describing one item.
 */
public final class StaticTimeline extends fu4 {
    /**
     * Shared identity for the window and the period; b compares against it by reference.
     */
    public static final Object UID = new Object();
    public final ij2 mediaItem;
    public final boolean isDynamic;
    public final boolean isPlaceholder;
    public final cj2 liveConfiguration;
    public final long durationUs;

    public StaticTimeline(ni3 mediaInfo) {
        this.mediaItem = mediaInfo.a();
        this.isDynamic = mediaInfo.R0();
        this.isPlaceholder = mediaInfo.T0();
        // A live configuration is set only when V0 reports one; otherwise the field stays null.
        this.liveConfiguration = mediaInfo.V0() ? cj2.f : null;
        this.durationUs = w35.Q(mediaInfo.x());
    }

    @Override
    public final int o() {
        return 1;
    }

    @Override
    public final eu4 m(int windowIndex, eu4 window, long defaultPositionProjectionUs) {
        // windowIndex is ignored because there is one window; the passed-in window is filled and
        // returned, so callers can reuse one instance.
        window.b(UID, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isDynamic, this.isPlaceholder, this.liveConfiguration, 0L, this.durationUs, 0, 0, 0L);
        window.j = false;
        return window;
    }

    @Override
    public final int h() {
        return 1;
    }

    @Override
    public final cu4 f(int periodIndex, cu4 period, boolean setIds) {
        period.getClass();
        Object uid = UID;
        // The period uses UID as both of its ids and the stored durationUs; periodIndex and setIds
        // have no effect.
        period.i(uid, uid, 0, this.durationUs, 0L, v5.f, false);
        period.f = false;
        return period;
    }

    @Override
    public final Object l(int periodIndex) {
        return UID;
    }

    @Override
    public final int b(Object uid) {
        // Only the UID object itself maps to index 0; any other object, including null, gives -1.
        return UID != uid ? -1 : 0;
    }
}
