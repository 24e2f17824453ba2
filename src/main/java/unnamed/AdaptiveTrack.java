/*
 * Extends BaseTrack with a bandwidth meter and a checkpoint list, both fixed at construction. The
 * static addCheckpoints adds one new point to each group's builder per call.
 */
package unnamed;

import java.util.List;

/**
 * A selection that switches between several tracks of a group as the available bandwidth changes,
 * guided by checkpoints of (total bandwidth, bandwidth given to this group).
 */
public final class AdaptiveTrack extends BaseTrack {
    public final WorkItem bandwidthMeter;
    public final ConstantList checkpoints;

    public AdaptiveTrack(TrackGroup group, int[] tracks, WorkItem bandwidthMeter, ConstantList checkpoints) {
        super(group, tracks);
        this.bandwidthMeter = bandwidthMeter;
        this.checkpoints = checkpoints;
    }

    /**
     * Adds to every non-null builder a checkpoint pairing the sum of all bitrates with that group's
     * own bitrate.
     */
    public static void addCheckpoints(List builders, long[] bitrates) {
        // The total is summed over all bitrates, including those whose builder is null.
        long total = 0L;
        for (long bitrate : bitrates) {
            total += bitrate;
        }
        // Builders and bitrates are matched by index, so bitrates needs at least as many entries
        // as builders. With bitrates 100 and 300, builder 0 gets (400, 100) and builder 1 gets
        // (400, 300).
        for (int i = 0; i < builders.size(); i++) {
            ListBuilder builder = (ListBuilder) builders.get(i);
            if (builder != null) {
                builder.add(new Range(total, bitrates[i]));
            }
        }
    }
}
