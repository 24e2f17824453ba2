/*
 * Implementers report a text's narrowest and widest intrinsic widths together with a readiness
 * flag.
 */
package unnamed;

/**
 * Intrinsic measures of a piece of text.
 */
public interface TextSource {
    boolean isReady();

    float getMinWidth();

    float getMaxWidth();
}
