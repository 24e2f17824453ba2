/*
 * Index it with a value from 0 to 15 to get that value's hex character.
 */
package unnamed;

/**
 * The lower-case hexadecimal digits, by value.
 */
public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexDigits() {}
}
