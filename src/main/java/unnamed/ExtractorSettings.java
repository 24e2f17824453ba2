/*
 * Builds media3's default extractor set with flags applied as the MP3 extractor flags.
 */
package unnamed;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * The default extractors, with the MP3 extractor flags set through flags.
 */
public final class ExtractorSettings implements ExtractorsFactory {
    public int flags;

    @Override
    public synchronized Extractor[] createExtractors() {
        // Each call makes a new factory, so a changed flags value affects only later calls.
        return new DefaultExtractorsFactory().setMp3ExtractorFlags(flags).createExtractors();
    }
}
