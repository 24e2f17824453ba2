/*
 * Immutable wrapper around one group's source information string.
 */
package unnamed;

/**
 * One frame of a composition diagnostic: the source information recorded for a group.
 */
public final class DiagnosticEntry {
    public final String sourceInfo;

    public DiagnosticEntry(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    /**
     * Returns the raw text, so a list of entries prints as those texts.
     */
    @Override
    public String toString() {
        return sourceInfo;
    }
}
