/*
 * Immutable label with keys for storing its two fields; the keys are base-36 renderings of 0 and
 * 1, which give "0" and "1".
 */
package unnamed;

/**
 * A track label in one language; the language may be null.
 */
public final class FormatLabel {
    public static final String KEY_LANGUAGE = Integer.toString(0, 36);
    public static final String KEY_VALUE = Integer.toString(1, 36);

    public final String language;
    public final String value;

    public FormatLabel(String language, String value) {
        this.language = language;
        this.value = value;
    }
}
