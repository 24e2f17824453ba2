package unnamed;

/**
 * Decoder for SCTE-35 splice information ("application/x-scte35").
 */
public final class Scte35Decoder extends MediaDecoder {
}
