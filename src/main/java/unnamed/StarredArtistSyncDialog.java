/*
 * A dialog that offers three choices for syncing starred artists. onCreateDialog builds it with a
 * custom layout and three buttons that have no listeners. onResume, which runs once the dialog
 * exists, gives the positive, neutral and negative buttons their own click listeners, so each
 * click goes to its own handler.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrobex.degoogled.tempus.R;

public class StarredArtistSyncDialog extends BaseDialogFragment {

  public ArtistSyncBinding binding;

  public StarredArtistSyncDialog() {
    binding = null;
  }

  @Override
  public final void onResume() {
    // Listeners are set on every resume, and each call replaces the ones set before.
    super.onResume();
    Context context = requireContext();
    ScreenHost dialog = ((ScreenHost) this.dialog);
    if (dialog != null) {
      Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      positiveButton.setOnClickListener(new SyncButtonListener(context, dialog, 1));
      Button replaceButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
      replaceButton.setOnClickListener(new DialogButtonListener(dialog, 4));
      Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
      cancelButton.setOnClickListener(new FragmentButtonListener(19, this, dialog));
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    View rootView =
        getLayoutInflater().inflate(R.layout.dialog_starred_artist_sync, null, false);
    LinearLayout layout;
    // A null root view is logged, and null is returned in place of a dialog.
    if (rootView != null) {
      layout = (LinearLayout) rootView;
    } else {
      FragmentLog.missing("rootView");
      return null;
    }
    DialogBuilder dialogBuilder =
        new DialogBuilder(getContext(), 0)
            .setView(layout);
    dialogBuilder.setTitle(R.string.starred_artist_sync_dialog_title);
    DialogBuilder buttonsBuilder =
        dialogBuilder.setPositiveButton(R.string.starred_sync_dialog_positive_button, null);
    buttonsBuilder.setNeutralButton(R.string.starred_sync_dialog_neutral_button, null);
    return buttonsBuilder
        .setNegativeButton(R.string.starred_sync_dialog_negative_button, null)
        .create();
  }

  /**
   * The argument is ignored, and the binding stays null.
   */
  public StarredArtistSyncDialog(int variant) {}
}
