/*
 * Wraps the list of period ids as passed in.
 */
package unnamed;

import java.util.List;

/**
 * The media periods queued in a player, in playback order.
 */
public final class PeriodList {
    public final List<PeriodId> periods;

    public PeriodList(List<PeriodId> periods) {
        this.periods = periods;
    }

    public ImmutableSeq asList() {
        // Builds an ImmutableSeq from the current list on every call.
        return ImmutableSeq.copyOf(periods);
    }
}
