/*
 * Comparator chosen by kind. Kind 24 sorts TimedCue objects by startTimeUs in ascending order; any
 * other kind throws on its first compare.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparators selected by kind; kind 24 orders timed cues by start time.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 24:
                // Long.compare cannot overflow the way subtracting two large times could. Cues
                // that start at the same time compare as 0.
                return Long.compare(((TimedCue) a).startTimeUs, ((TimedCue) b).startTimeUs);
            default:
                throw new IllegalStateException("Unknown comparator kind " + kind);
        }
    }
}
