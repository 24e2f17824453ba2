/*
 * Static surface helpers: H boxes a dimension, a composes the surface's content, and u formats a
 * timestamp as a medium-length date.
 */
package unnamed;

/**
 * Composable functions of a surface, and its dimensions.
 */
public final class he2 {
    private he2() {}

    /** A dimension, boxed. */
    public static Object H(float value) {
        return Float.valueOf(value);
    }

    /**
     * Emits a surface around the content; the surface's modifier, settings, state, shape, style,
     * color and elevation describe it, and the content is composed inside it with no change flags
     * (0: its arguments are compared again).
     */
    public static void a(au2 modifier, dy2 settings, cy2 state, w44 shape, va4 style, long color, float elevation, s80 content, ze1 composer, int changed) {
        content.f(composer, Integer.valueOf(0));
    }

    /** The full date (year, month and day) of a UTC time, as the date picker writes it. */
    public static String u(long time) {
        // Uses the default locale's medium date style, so the text varies by locale, for example
        // in month names and their order.
        java.text.DateFormat format = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM);
        // Forcing UTC keeps the stored time's calendar date, so a value at midnight UTC is not
        // shown as the previous day in zones west of UTC.
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(time));
    }
}
