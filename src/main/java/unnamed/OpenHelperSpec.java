/*
 * Bundles the four inputs of an SQLite open helper into one immutable value: context, database
 * file name, callback, and whether write-ahead logging is wanted.
 */
package unnamed;

import android.content.Context;

/**
 * What an SQLite open helper is made from: context, file name, callback and WAL setting.
 */
public final class OpenHelperSpec {
    public final Context context;
    public final String name;
    public final k8 callback;
    public final boolean writeAheadLogging;

    public OpenHelperSpec(Context context, String name, k8 callback, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.writeAheadLogging = writeAheadLogging;
    }
}
