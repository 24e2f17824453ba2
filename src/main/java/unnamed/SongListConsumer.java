/*
 * Queues synced downloads for a list of songs with a fixed position. Depending on kind, it accepts
 * either a plain song list or a starred result.
 */
package unnamed;

import android.content.Context;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Starred2;

import java.util.List;
import java.util.function.Consumer;

public final class SongListConsumer implements Consumer {
    public final int kind;
    public final int position;
    public final Context context;

    /**
     * Mind the argument order: the position comes second and the kind third.
     */
    public SongListConsumer(Context context, int i, int i2) {
        this.kind = i2;
        this.context = context;
        this.position = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                int i = this.position;
                List list = (List) obj;
                SharedUiUtils.queueSyncedDownloads(this.context, list, i);
                break;
            }
            default: {
                // Any kind other than 0 expects a Starred2 and uses only its songs.
                List<Child> songs = ((Starred2) obj).getSongs();
                SharedUiUtils.queueSyncedDownloads(this.context, songs, this.position);
                break;
            }
        }
    }
}
