/*
 * Keeps one SessionEntry per playback period, keyed by a generated id in entriesByKey, and tracks
 * the current one through activeKey. findOrCreateEntry is the shared lookup behind getPeriodUid,
 * updateTimeline and ensurePeriod, and it adds an entry when none matches. updateTimeline moves
 * activeKey to the entry for an event and then calls ensurePeriod. That method marks entries
 * started and, on the first activation of a non-ad entry, opens a new session in the
 * PlaybackMetricsRecorder. lastKnownIndex keeps the sequence of the last started entry released by
 * markAccessed and sets the floor below which periods are ignored.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class MediaPeriodTracker {

    /**
     * Source of the string keys given to new entries.
     */
    public static final SystemValueSupplier idGenerator = new SystemValueSupplier(2);
    public static final Random random = new Random();
    public PlaybackMetricsRecorder analyticsListener;
    public String activeKey;
    /**
     * Scratch period refilled by each getPeriodByUid call and shared by getPeriodUid and
     * ensurePeriod.
     */
    public final Period periodDefs = new Period();
    public final HashMap entriesByKey = new HashMap();
    /**
     * -1 until an entry with a sequence has been started and released, then that entry's sequence.
     */
    public long lastKnownIndex = -1;
    public final Window2 windowDefs = new Window2();
    public Timeline timeline = Timeline.EMPTY;

    /**
     * Releases the active slot: the entry's sequence becomes lastKnownIndex only if it is assigned
     * and the entry started, and activeKey is cleared so the next ensurePeriod can install a new
     * active entry.
     */
    public final void markAccessed(SessionEntry entry) {
        long j = entry.sequence;
        if (j != -1 && entry.started) {
            this.lastKnownIndex = j;
        }
        this.activeKey = null;
    }

    /**
     * Scans all entries, keeps the matching one with the smallest sequence, and creates a new
     * entry under a fresh id when none match. With no info, or with positionUs -1, a candidate
     * matches on window index alone. Otherwise, a candidate without periodInfo matches a non-ad
     * info whose positionUs equals its sequence, and a candidate with periodInfo must agree on
     * positionUs, windowIndex and adGroupIndex.
     */
    public final SessionEntry findOrCreateEntry(int periodIndex, MediaPeriodInfo mediaPeriodInfo) {
        HashMap hashMap = this.entriesByKey;
        SessionEntry entry = null;
        long j = Long.MAX_VALUE;
        for (SessionEntry candidate : (Collection<SessionEntry>) hashMap.values()) {
            long candidateSequence = candidate.sequence;
            MediaPeriodInfo mediaPeriodInfo2 = candidate.periodInfo;
            // An entry without a sequence yet adopts this one if it is not older than the active entry.
            if (candidateSequence == -1 && periodIndex == candidate.index && mediaPeriodInfo != null) {
                long positionUs = mediaPeriodInfo.positionUs;
                MediaPeriodTracker owner = candidate.owner;
                SessionEntry ownerActive = (SessionEntry) owner.entriesByKey.get(owner.activeKey);
                long max;
                // The floor is the active entry's sequence, or lastKnownIndex + 1 when there is
                // none: with lastKnownIndex 4 and no active sequence, positionUs 7 is adopted and
                // 3 is not.
                if (ownerActive == null || (max = ownerActive.sequence) == -1) {
                    max = owner.lastKnownIndex + 1;
                }
                if (positionUs >= max) {
                    candidate.sequence = positionUs;
                }
            }
            long positionUs;
            if (mediaPeriodInfo != null && (positionUs = mediaPeriodInfo.positionUs) != -1) {
                if (mediaPeriodInfo2 == null
                        ? mediaPeriodInfo.isAd() || positionUs != candidate.sequence
                        : positionUs != mediaPeriodInfo2.positionUs || mediaPeriodInfo.windowIndex != mediaPeriodInfo2.windowIndex || mediaPeriodInfo.adGroupIndex != mediaPeriodInfo2.adGroupIndex) {
                    continue;
                }
            } else if (periodIndex != candidate.index) {
                continue;
            }
            long j2 = candidate.sequence;
            // A candidate still at -1 always replaces the current pick and drops the best sequence
            // to -1; on an equal sequence, the candidate wins only when both it and the current
            // pick carry periodInfo.
            if (j2 != -1 && j2 >= j) {
                if (j2 == j) {
                    String str = FutureUtils.LABEL;
                    if (entry.periodInfo != null && mediaPeriodInfo2 != null) {
                        entry = candidate;
                    }
                }
                continue;
            }
            entry = candidate;
            j = j2;
        }
        if (entry == null) {
            String str2 = (String) idGenerator.get();
            entry = new SessionEntry(this, str2, periodIndex, mediaPeriodInfo);
            hashMap.put(str2, entry);
        }
        return entry;
    }

    /**
     * Resolves the period's window index through periodDefs, then returns the id of the matching
     * or newly created entry.
     */
    public final synchronized String getPeriodUid(Timeline timeline, MediaPeriodInfo mediaPeriodId) {
        int i = timeline.getPeriodByUid(mediaPeriodId.period, this.periodDefs).windowIndex;
        return findOrCreateEntry(i, mediaPeriodId).id;
    }

    public final void updateTimeline(EventTime eventTime) {
        Timeline timeline = eventTime.timeline;
        int i = eventTime.windowIndex;
        MediaPeriodInfo mediaPeriodId = eventTime.mediaPeriodInfo;
        boolean isEmpty = timeline.isEmpty();
        String str = this.activeKey;
        HashMap hashMap = this.entriesByKey;
        // On an empty timeline only the active entry, if any, is released; getClass throws
        // NullPointerException if activeKey maps to no entry.
        if (isEmpty) {
            if (str != null) {
                SessionEntry activeEntry = (SessionEntry) hashMap.get(str);
                activeEntry.getClass();
                markAccessed(activeEntry);
                return;
            }
            return;
        }
        SessionEntry previousEntry = (SessionEntry) hashMap.get(str);
        // activeKey moves to this event's entry before ensurePeriod runs, so ensurePeriod sees the
        // new active entry.
        this.activeKey = findOrCreateEntry(i, mediaPeriodId).id;
        ensurePeriod(eventTime);
        if (mediaPeriodId != null) {
            long j = mediaPeriodId.positionUs;
            // For an ad, a content entry with the same positionUs and period is created up front,
            // unless the previous active entry already matches this ad's positionUs, window and ad
            // group.
            if (mediaPeriodId.isAd()) {
                if (previousEntry != null && previousEntry.sequence == j) {
                    MediaPeriodInfo mediaPeriodId2 = previousEntry.periodInfo;
                    if (mediaPeriodId2 != null && mediaPeriodId2.windowIndex == mediaPeriodId.windowIndex && mediaPeriodId2.adGroupIndex == mediaPeriodId.adGroupIndex) {
                        return;
                    }
                }
                findOrCreateEntry(i, new MediaPeriodInfo(j, mediaPeriodId.period));
                this.analyticsListener.getClass();
            }
        }
    }

    public final synchronized void ensurePeriod(EventTime eventTime) {
        String str;
        this.analyticsListener.getClass();
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        MediaPeriodInfo mediaPeriodId = eventTime.mediaPeriodInfo;
        if (mediaPeriodId != null) {
            String str2 = this.activeKey;
            long j = mediaPeriodId.positionUs;
            if (j != -1) {
                long j2;
                SessionEntry entry = (SessionEntry) this.entriesByKey.get(str2);
                if (entry == null || entry.sequence == -1) {
                    j2 = this.lastKnownIndex + 1;
                } else {
                    j2 = entry.sequence;
                }
                // Events for periods older than the active one are ignored.
                if (j < j2) {
                    return;
                }
            }
            str = this.activeKey;
            SessionEntry entry2 = (SessionEntry) this.entriesByKey.get(str);
            // If the active entry has no sequence yet and belongs to a different window, the event
            // is skipped.
            if (!(entry2 == null || entry2.sequence != -1 || entry2.index == eventTime.windowIndex)) {
                return;
            }
        }
        SessionEntry entry3 = findOrCreateEntry(eventTime.windowIndex, eventTime.mediaPeriodInfo);
        // The first entry seen while nothing is active becomes active.
        if (this.activeKey == null) {
            this.activeKey = entry3.id;
        }
        MediaPeriodInfo mediaPeriodInfo2 = eventTime.mediaPeriodInfo;
        if (mediaPeriodInfo2 != null && mediaPeriodInfo2.isAd()) {
            // For an ad, its content entry is found or created and marked started once.
            SessionEntry adEntry = findOrCreateEntry(eventTime.windowIndex, new MediaPeriodInfo(eventTime.mediaPeriodInfo.period, eventTime.mediaPeriodInfo.positionUs, eventTime.mediaPeriodInfo.windowIndex));
            if (!adEntry.started) {
                adEntry.started = true;
                eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodInfo.period, this.periodDefs);
                Math.max(0L, FutureUtils.toMillis(this.periodDefs.getAdGroupTime(eventTime.mediaPeriodInfo.windowIndex)) + FutureUtils.toMillis(this.periodDefs.positionInWindow));
                this.analyticsListener.getClass();
            }
        }
        if (!entry3.started) {
            entry3.started = true;
            this.analyticsListener.getClass();
        }
        if (entry3.id.equals(this.activeKey) && !entry3.activated) {
            entry3.activated = true;
            PlaybackMetricsRecorder recorder = this.analyticsListener;
            str = entry3.id;
            recorder.getClass();
            // Activation happens once per entry; for non-ad periods, the recorder closes its
            // previous session and opens a new one under this entry's id with a fresh metrics
            // builder.
            if (mediaPeriodId == null || !mediaPeriodId.isAd()) {
                recorder.finishSession();
                recorder.sessionId = str;
                recorder.metricsBuilder = MetricsCompat.configure(MetricsCompat.wrap(MetricsFactory.create()));
                recorder.onTimelineUpdate(eventTime.timeline, eventTime.mediaPeriodInfo);
            }
        }
    }
}
