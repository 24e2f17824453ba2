/*
 * An IntConsumer that builds a fresh DownloadToastNotifier with the same context and kind for each
 * result and passes the count on, so both names report the same way.
 */
package unnamed;

import android.content.Context;

import java.util.function.IntConsumer;

/**
 * Reports download results: DownloadToastNotifier under the name some callers use.
 */
public final class DownloadToastCallback implements IntConsumer {
    public final Context context;
    public final int kind;

    public DownloadToastCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(int count) {
        new DownloadToastNotifier(context, kind).accept(count);
    }
}
