/*
 * Closes a Closeable without throwing checked exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class Streams {
    private Streams() {}

    public static void closeQuietly(Closeable closeable) {
        try {
            // A null argument is ignored and an IOException from close is swallowed, but unchecked
            // exceptions still propagate.
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Ignored.
        }
    }
}
