/*
 * Single method that takes the codec untyped, as Object, and returns its int rank.
 */
package unnamed;

/**
 * Ranks a codec; higher ranks are preferred.
 */
public interface DecoderScorer {
    int codecPriority(Object codec);
}
