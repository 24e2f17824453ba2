/*
 * Only state: each sample is a float array, nextIndex and totalWeight are running counters, and
 * sortOrder starts unsorted.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A sliding window of weighted samples from which a percentile is read (media3's
 * SlidingPercentile); sortOrder -1 means the samples are not sorted.
 */
public final class PercentileWindow {
    public final ArrayList<float[]> samples = new ArrayList<>();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
