/*
 * Immutable pair of a flag and a list of entries; the constructor stores the given list itself,
 * not a copy.
 */
package unnamed;

import java.util.List;

/**
 * What a composition recorded when it failed: its stack of group entries, and flag, set when the
 * entries only need checking rather than reporting.
 */
public final class DiagnosticSnapshot {
    public final boolean flag;
    public final List<DiagnosticEntry> entries;

    public DiagnosticSnapshot(boolean flag, List<DiagnosticEntry> entries) {
        this.flag = flag;
        this.entries = entries;
    }
}
