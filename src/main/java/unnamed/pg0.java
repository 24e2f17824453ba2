package unnamed;

import android.content.res.XmlResourceParser;

/**
 * Closes a parser after its use, whether it ended normally (cause null) or with cause.
 */
public final class pg0 {
    private pg0() {}

    public static void j(XmlResourceParser parser, Throwable cause) {
        parser.close();
    }
}
