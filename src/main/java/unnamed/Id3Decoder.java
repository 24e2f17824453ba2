/*
 * Holds the frame filter that an ID3 tag decoder applies to choose which frames it decodes.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Decoder for ID3 tags ("application/id3"). The predicate picks which frames to decode; null
 * decodes all of them.
 */
public final class Id3Decoder extends MediaDecoder {
    public final Predicate framePredicate;

    public Id3Decoder(Predicate framePredicate) {
        this.framePredicate = framePredicate;
    }
}
