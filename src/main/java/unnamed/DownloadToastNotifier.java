/*
 * Shows a short toast that reports the result of a download request from the number of songs
 * queued. With kind 0, four outcomes are told apart: waiting for the network, started, already
 * downloaded, and not started. With any other kind, a toast appears only when at least one song
 * was queued.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;

import java.util.function.IntConsumer;

public final class DownloadToastNotifier implements IntConsumer {

  public final Context context;
  /**
   * Picks the branch in accept: 0 gives the detailed messages, and any other value gives only the
   * "started" toast.
   */
  public final int kind;

  @Override
  public final void accept(int queuedCount) {
    final String message;
    switch (kind) {
      case 0:
        {
          // The "waiting" text needs all four conditions: something was queued, the device is
          // offline, no custom download location is set, and either of the two lowest requirement
          // bits of the download manager is set.
          if (queuedCount > 0
              &&
              ConnectionState.isOffline()
              && Preferences.getCustomDownloadLocation() == null
              && (MediaComponents.getDownloadManager(context).manager.getRequirements().getRequirements() & 3) != 0) {
            message =
                context
                    .getResources()
                    .getQuantityString(
                        R.plurals.artist_download_waiting_for_network,
                        queuedCount,
                        queuedCount);
          } else if (queuedCount > 0) {
            message =
                context
                    .getResources()
                    .getQuantityString(
                        R.plurals.songs_download_started, queuedCount, queuedCount);
          } else if (queuedCount == 0) {
            message = context.getString(R.string.artist_download_already_downloaded);
          } else {
            // Only a negative count gets here, for example -1, and it is reported as not started.
            message = context.getString(R.string.artist_download_not_started);
          }
          Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
          return;
        }
      default:
        // A count of zero or below shows nothing in this branch.
        if (queuedCount > 0) {
          Toast.makeText(
                  context,
                  context
                      .getResources()
                      .getQuantityString(
                          R.plurals.songs_download_started, queuedCount, queuedCount),
                  Toast.LENGTH_SHORT)
              .show();
        }
    }
  }

  public DownloadToastNotifier(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }
}
