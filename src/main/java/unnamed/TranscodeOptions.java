package unnamed;

/**
 * The options of one image transcoding.
 */
public final class TranscodeOptions {
}
