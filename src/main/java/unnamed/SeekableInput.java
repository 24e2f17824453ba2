/*
 * A three-method view of an input. readFully takes the destination array, the start index in it
 * and the byte count.
 */
package unnamed;

/** An input read while seeking: its position and length, and full reads into an array. */
public interface SeekableInput {
    long getPosition();

    long getLength();

    void readFully(byte[] target, int offset, int length);
}
