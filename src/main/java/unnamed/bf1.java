/*
 * Immutable holder of one string, given at construction.
 */
package unnamed;

/**
 * Source information recorded for a group.
 */
public final class bf1 {
    public final String sourceInformation;

    public bf1(String sourceInformation) {
        this.sourceInformation = sourceInformation;
    }
}
