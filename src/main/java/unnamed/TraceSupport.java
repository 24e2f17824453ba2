/*
 * The lookup runs once, when the class initialises. Catching Throwable means any failure, not just
 * a missing method, leaves the field null.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Trace.isTagEnabled, looked up once; null when missing.
 */
public final class TraceSupport {
    public static final Method traceMethod = find();

    private static Method find() {
        try {
            return android.os.Trace.class.getMethod("isTagEnabled", long.class);
        } catch (Throwable t) {
            return null;
        }
    }
}
