/*
 * Single-method interface that turns a bitmap resource plus transcode options into an
 * encoded-bytes resource.
 */
package unnamed;

/**
 * Transcodes a decoded bitmap resource into encoded bytes.
 */
public interface SourceListener {
    CachedResource compressBitmap(CachedResource bitmap, TranscodeOptions options);
}
