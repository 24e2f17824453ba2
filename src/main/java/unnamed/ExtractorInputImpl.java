/*
 * Narrows media3's ExtractorInput so that readFully declares no checked exceptions.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

/**
 * An extractor input whose full reads do not fail with an I/O error, such as one over bytes
 * already in memory.
 */
public interface ExtractorInputImpl extends ExtractorInput {
    /**
     * Callers of this type need no IOException or InterruptedException handling around readFully.
     */
    @Override
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
