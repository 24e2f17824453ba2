/*
 * A dialog fragment where the user enters the RSS URL of a podcast channel. onCreateDialog
 * inflates the layout, binds its single text field and gets the view model scoped to the activity.
 * It then builds the dialog with a positive button that does nothing and a negative button that
 * dismisses it. onStart, which runs once the dialog exists, puts a ClickDispatcher on the real
 * positive button to handle the entry.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.interfaces.PodcastCallback;
import com.google.android.material.textfield.TextInputEditText;

public class PodcastChannelEditorDialog extends BaseDialogFragment {

  public LayoutBinding binding;
  public PodcastChannelEditorViewModel viewModel;
  public String podcastUrl;
  public PodcastCallback podcastCallback;

  public PodcastChannelEditorDialog() {
    // Both constructors leave the callback null.
    podcastCallback = null;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Clearing the binding keeps the destroyed view hierarchy from being held.
    binding = null;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The dialog is null when onCreateDialog returned null, and then no listener is attached.
    ScreenHost dialog = ((ScreenHost) this.dialog);
    if (dialog != null) {
      Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      // ClickDispatcher 9 refuses an empty URL and sends any other to the server.
      positiveButton.setOnClickListener(new ClickDispatcher(9, this));
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    View dialogView =
        getLayoutInflater()
            .inflate(R.layout.dialog_podcast_channel_editor, null, false);
    int id = R.id.podcast_channel_rss_url_name_text_view;
    TextInputEditText nameEditText =
        (TextInputEditText) ViewFinder.findChildViewById(dialogView, id);
    // If the text field is missing from the layout, the error is logged and null is returned in
    // place of a dialog.
    if (nameEditText != null) {
      binding = new LayoutBinding(13, (LinearLayout) dialogView, nameEditText);
    } else {
      String name = dialogView.getResources().getResourceName(id);
      FragmentLog.missing("Missing required view with ID: ".concat(name));
      return null;
    }
    // Scoped to the activity, so the same instance is shared with anything else in that activity
    // that asks for it.
    viewModel =
        new ViewModelProvider(requireActivity()).get(PodcastChannelEditorViewModel.class);
    DialogBuilder dialogBuilder =
        new DialogBuilder(getContext(), 0)
            .setView((LinearLayout) binding.root);
    dialogBuilder.setTitle(R.string.podcast_channel_editor_dialog_title);
    // The empty positive handler is only a placeholder; onStart replaces the button's click
    // listener.
    return dialogBuilder
        .setPositiveButton(
            R.string.radio_editor_dialog_positive_button,
            (currentDialog, button) -> {
            })
        .setNegativeButton(
            R.string.radio_editor_dialog_negative_button,
            (dialog, which) -> dialog.dismiss())
        .create();
  }

  /**
   * The argument is ignored, and every field keeps its default.
   */
  public PodcastChannelEditorDialog(int variant) {}
}
