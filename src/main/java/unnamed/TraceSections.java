/*
 * begin truncates names longer than 127 characters, so a 200-character name keeps only its first
 * 127.
 */
package unnamed;

import android.os.Trace;

/**
 * Trace sections with names cut to the 127 characters the platform allows.
 */
public final class TraceSections {
    public static void begin(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
