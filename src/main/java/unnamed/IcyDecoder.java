package unnamed;

/**
 * Decoder for SHOUTcast/Icecast stream metadata ("application/x-icy").
 */
public final class IcyDecoder extends MediaDecoder {
}
