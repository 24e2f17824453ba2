package unnamed;

/**
 * The options an encoder is given along with its data; the stream encoder reads none of them.
 */
public final class EncodeOptions {
}
