/*
 * Builds the cues shown at one time from a tree of timed-text nodes. collectEventTimes gathers the
 * times at which output may change. collectImageRequests and collectText gather the active
 * background images and text for each region, and applyStyles drops regions that are not in the
 * region map. A node without its own region id inherits its parent's.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A node of a timed-text document: a tag with its active time span, region and children; text
 * nodes carry text and "div" nodes an image id (their background image).
 */
public final class SpanTree {
    public String tag = "";
    public String text;
    /**
     * This value means no bound: isActive treats a start or end equal to it as open.
     */
    public long startTime = -9223372036854775807L;
    public long endTime = -9223372036854775807L;
    public String regionId = "";
    public String imageId;
    public final ArrayList<SpanTree> children = new ArrayList<>();

    private boolean isActive(long timeUs) {
        // The span is half-open, so start 1000 and end 2000 is active at 1000 and 1999 but not at
        // 2000.
        return (startTime == -9223372036854775807L || startTime <= timeUs)
                && (endTime == -9223372036854775807L || timeUs < endTime);
    }

    /** Adds the start and end times of this node and its descendants. */
    public void collectEventTimes(TreeSet out, boolean descendsPNode) {
        boolean isP = "p".equals(tag);
        // Times count as events only inside a p node or on a div that carries an image. The times
        // of a node outside any p are skipped, but its children are still searched.
        if (descendsPNode || isP || ("div".equals(tag) && imageId != null)) {
            if (startTime != -9223372036854775807L) {
                out.add(startTime);
            }
            if (endTime != -9223372036854775807L) {
                out.add(endTime);
            }
        }
        for (SpanTree child : children) {
            // Passes down whether this node or any ancestor is a p, so every node below a p
            // counts.
            child.collectEventTimes(out, descendsPNode || isP);
        }
    }

    /** Adds (region, image id) pairs of the div nodes with an image active at timeUs. */
    public void collectImageRequests(long timeUs, String inheritedRegion, List out) {
        String region = regionId.isEmpty() ? inheritedRegion : regionId;
        if (isActive(timeUs) && "div".equals(tag) && imageId != null) {
            out.add(new Pair(region, imageId));
            // An active image div stops the descent. Any other node, even an inactive one, still
            // searches its children.
            return;
        }
        for (SpanTree child : children) {
            child.collectImageRequests(timeUs, region, out);
        }
    }

    /** Appends the text active at timeUs to the cue of its region. */
    public void collectText(long timeUs, boolean descendsPNode, String inheritedRegion, TreeMap out) {
        // Unlike image collection, an inactive node here hides its whole subtree.
        if (!isActive(timeUs)) {
            return;
        }
        String region = regionId.isEmpty() ? inheritedRegion : regionId;
        // Text and br nodes outside any p add nothing.
        if (text != null && descendsPNode) {
            builderFor(region, out).append(text);
        } else if ("br".equals(tag) && descendsPNode) {
            builderFor(region, out).append('\n');
        } else {
            boolean isP = "p".equals(tag);
            for (SpanTree child : children) {
                child.collectText(timeUs, descendsPNode || isP, region, out);
            }
            if (isP) {
                // Each p ends with a line break in its region, appended after its children's text.
                builderFor(region, out).append('\n');
            }
        }
    }

    /** Makes sure each region with text at timeUs has a known region style, else drops its cue. */
    public void applyStyles(long timeUs, Map globalStyles, HashMap regionMap, String inheritedRegion, TreeMap out) {
        // Removes every cue whose region is not a key of regionMap. For example, cues for r1 and
        // r2 with only r1 mapped leave just r1.
        out.keySet().removeIf(region -> !regionMap.containsKey(region));
    }

    private static SpannableStringBuilder builderFor(String region, TreeMap out) {
        CaptionCue cue = (CaptionCue) out.get(region);
        // A cue with an empty builder is created the first time a region gets text, and later text
        // in that region appends to it.
        if (cue == null) {
            cue = new CaptionCue();
            cue.text = new SpannableStringBuilder();
            out.put(region, cue);
        }
        return (SpannableStringBuilder) cue.text;
    }
}
