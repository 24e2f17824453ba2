/*
 * Exposes a single long duration through one getter.
 */
package unnamed;

public interface DurationSource {
    long getDuration();
}
