package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;

import java.util.function.IntConsumer;

/**
 * Reports download results by kind; kind 1 shows how many songs were queued, when any were.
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
        switch (kind) {
            case 1:
                if (count > 0) {
                    Toast.makeText(context, context.getResources().getQuantityString(R.plurals.download_queued_count, count, count), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
