package unnamed;

/**
 * Decoder for binary metadata tracks: format 0 is a DVB application information table
 * ("application/vnd.dvb.ait"), format 1 an event message ("application/x-emsg").
 */
public final class BinaryMetadataDecoder extends MediaDecoder {
    public final int format;

    public BinaryMetadataDecoder(int format) {
        this.format = format;
    }
}
