/*
 * Wraps one string value; the shared id string is built once, from zero written in base 36.
 */
package unnamed;

public final class ExtraKey {
    public static final String idString;
    public final String value;

    static {
        String str = FutureUtils.NAME;
        idString = Integer.toString(0, 36);
    }

    public ExtraKey(String str) {
        this.value = str;
    }
}
