/*
 * Keeps an EXIF value as text and parses it on demand; spaces are trimmed first, so " 42 " gives
 * 42.
 */
package unnamed;

import java.nio.ByteOrder;

/**
 * One EXIF attribute value.
 */
public final class n21 {
    public final String value;

    public n21(String value) {
        this.value = value;
    }

    /** The value as an int; throws NumberFormatException when it is not one. */
    public int e(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}
