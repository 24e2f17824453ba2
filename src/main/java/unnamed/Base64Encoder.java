/*
 * Encodes bytes as Base64 text over a 64-character alphabet with '=' padding. encodeBlock emits
 * four characters for each full three-byte group from the start of input and passes any one- or
 * two-byte tail to the inherited encodeChunk.
 */
package unnamed;

import java.io.IOException;

/**
 * Base64 encoding with '=' padding.
 */
public final class Base64Encoder extends StandardEncoder {
  
  public Base64Encoder(String name, String alphabetChars) {
    super(new EncodingAlphabet(name, alphabetChars.toCharArray()),
        Character.valueOf('='));
    // Each output character indexes the alphabet with a 6-bit value, so the alphabet must hold
    // exactly 64 characters.
    IoUtils.checkArgument(alphabetChars.toCharArray().length == 64);
  }

  @Override public final void encodeBlock(StringBuilder target, byte[] input, int off) throws IOException {
    int len = input.length;
    // Here off is the number of bytes to encode from index 0, so it must lie between 0 and
    // input.length.
    IoUtils.checkPositionIndexes(0, off, len);
    int bytesLeft = off;
    int i = 0;
    while (bytesLeft >= 3) {
      // Example: bytes 0x4D 0x61 0x6E combine to 0x4D616E, whose four 6-bit groups give alphabet
      // indexes 19, 22, 5 and 46.
      int combined = (input[i++] & 0xff) << 16;
      combined |= (input[i++] & 0xff) << 8;
      combined |= input[i++] & 0xff;
      target.append(alphabet.chars[combined >>> 18])
          .append(alphabet.chars[(combined >>> 12) & 0x3F])
          .append(alphabet.chars[(combined >>> 6) & 0x3F])
          .append(alphabet.chars[combined & 0x3F]);
      bytesLeft -= 3;
    }

    // Encode the remaining one or two bytes.
    if (i < off) {
      // With off = 5 the loop consumes bytes 0 to 2 and leaves i = 3, so encodeChunk gets the last
      // two bytes.
      encodeChunk(target, input, i, off - i);
    }
  }
}
