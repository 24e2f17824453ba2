/*
 * One click listener shared by many screens: kind picks a branch, and target is cast to the type
 * that branch expects, so a mismatched pair fails with ClassCastException on the first click. List
 * branches read the clicked row's position from the holder, take that item from the adapter's
 * list, put it in a Bundle under a fixed key and pass it to the adapter's listener. Other branches
 * navigate up, start a player or server request, or open a menu. Any kind outside 0 to 13 falls to
 * the year branch.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;
import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.interfaces.PodcastCallback;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.MusicFolder;
import com.melrobex.tempus.subsonic.models.PodcastChannel;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.LoginFragment;
import com.melrobex.tempus.ui.fragment.PlaylistEditorFragment;
import com.melrobex.tempus.ui.fragment.PlaylistPageFragment;
import com.melrobex.tempus.ui.fragment.PodcastChannelCatalogueFragment;
import com.melrobex.tempus.ui.fragment.SettingsFragment;
import com.melrobex.tempus.ui.fragment.ToolbarFragment;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.PodcastChannelBottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener
{
	public final int kind;
	public final Object target;

	public ClickDispatcher(int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view)
	{
		// kind selects which bound screen element the click belongs to
		switch (kind)
		{
			case 0:
			{
				// The control view gives both the player and the settings popup dismissed below.
				PlayerControlView view1 = ((TrackOptionHolder)target).controlView;
				ControlledPlayer player = ControlledPlayer.of(view1.getPlayer());
				// Nothing changes unless the player exists and reports command 29 as available.
				if (player != null && player.isCommandAvailable(29))
				{
					TrackParameters parameters = player.getTrackParameters();
					// Rebuilds the parameters from the current ones, clearing overrides of track
					// type 3 and resetting text language, roles and flags.
					player.setTrackParameters(parameters.buildUpon().clearOverridesOfType(3).resetTextLanguage().resetTextRoles().resetTextFlags().build());
					((PopupWindow) Reflect.get(view1, "settingsWindow")).dismiss();
				}
				break;
			}
			case 1:
			{
				ControlsLayoutHelper layoutHelper = (ControlsLayoutHelper)target;
				// Hide callbacks are reset on every click, even when the id matches neither
				// overflow button.
				layoutHelper.resetHideCallbacks();
				if (view.getId() == R.id.exo_overflow_show)
				{
					layoutHelper.overflowShowAnimator.start();
				}
				else if (view.getId() == R.id.exo_overflow_hide)
				{
					layoutHelper.overflowHideAnimator.start();
				}
				break;
			}
			case 2:
			{
				PlaylistItemHolder holder = (PlaylistItemHolder)target;
				List list = (List)holder.adapter.items;
				Bundle bundle2 = new Bundle();
				List listPlaylists = (List) list;
				// The row index maps straight into the adapter's item list.
				Parcelable playlist = (Parcelable) listPlaylists.get(holder.getItemPosition());
				bundle2.putParcelable("PLAYLIST_OBJECT", playlist);
				PlaylistClickListener listener = (PlaylistClickListener)holder.adapter.listener;
				listener.onPlaylistClick(bundle2);
				break;
			}
			case 3:
			{
				PlaylistTrackHolder holder = (PlaylistTrackHolder)target;
				int position = holder.getItemPosition();
				// A position of -1 is skipped, so the click then removes nothing.
				if (position != -1)
				{
					PlaylistEditorFragment fragment = (PlaylistEditorFragment)holder.adapter.listener;
					PlaylistEditorViewModel viewmodel = fragment.playlistEditorViewModel;
					// No removal while the view model is saving.
					if (!viewmodel.saving)
					{
						List list = (List)viewmodel.tracks.getValue();
						Objects.requireNonNull(list);
						// Removes straight from the list held by the tracks LiveData, then tells
						// the adapter one row went at that position; both must happen together or
						// the adapter and list disagree.
						Child child = (Child)list.remove(position);
						fragment.trackAdapter.notifyItemRangeRemoved(position, 1);

						MainActivity activity = (MainActivity)fragment.requireActivity();
						MainBinding binding = activity.binding;
						// The track is already removed at this point; without a binding it is only
						// the snackbar that is skipped.
						if (binding != null)
						{
							boolean[] array = { false };
							SnackbarPopup snackbar = SnackbarPopup.make((FrameLayout)binding.container, R.string.playlist_editor_removed_track, 0);
							snackbar.setAnchor(activity.getSnackbarAnchor());
							// The callback gets the fragment, a one-element boolean array it can
							// write to, the former position and the removed track.
							snackbar.addCallback(new TrackRemovalCallback(fragment, array, position, child));
							// Kept on the fragment so it can reach the snackbar that is showing.
							fragment.snackbar = snackbar;
							snackbar.show();
						}
					}
				}
				break;
			}
			case 4:
			{
				PlaylistEditorFragment fragment = (PlaylistEditorFragment)target;
				NavHostFragment.findNavController(fragment).navigateUp();
				break;
			}
			case 5:
			{
				PlaylistPageFragment fragment1 = (PlaylistPageFragment)target;
				// Hides the keyboard before leaving so it does not stay open on the previous
				// screen.
				InputMethodManager manager = (InputMethodManager)fragment1.requireActivity().getSystemService("input_method");
				manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
				fragment1.activity.navController.navigateUp();
				break;
			}
			case 6:
			{
				PodcastChannelBottomSheetDialog dialog2 = (PodcastChannelBottomSheetDialog)target;
				PodcastChannelViewModel pd = dialog2.viewModel;
				PodcastChannel channel6 = pd.podcastChannel;
				// The delete request is sent only when both the channel and its id are non-null.
				if (channel6 != null)
				{
					String id = channel6.getId();
					if (id != null)
					{
						PodcastRepository repository = pd.repository;
						String id2 = pd.podcastChannel.getId();
						Objects.requireNonNull(repository);
						PodcastClient client = App.getSubsonicClient(false).getPodcastClient();
						Objects.requireNonNull(client);
						Log.d("PodcastClient", "deletePodcastChannel()");
						((PodcastService)client.service).deletePodcastChannel(((SubsonicSession)client.subsonic).getParams(), id2).enqueue(new TaskCallbacks(18, pd));
					}
				}
				// Dismisses the dialog whether or not a request was sent.
				dialog2.dismiss();
				break;
			}
			case 7:
			{
				PodcastChannelItemHolder holder = (PodcastChannelItemHolder)target;
				List list = (List)holder.adapter.channels;
				Bundle bundle5 = new Bundle();
				List listChannels = (List) list;
				Parcelable channel = (Parcelable)listChannels.get(holder.getItemPosition());
				bundle5.putParcelable("PODCAST_CHANNEL_OBJECT", channel);
				PodcastChannelCatalogueFragment catalogueFragment = (PodcastChannelCatalogueFragment)holder.adapter.listener;
				catalogueFragment.onPodcastChannelClick(bundle5);
				break;
			}
			case 8:
			{
				PodcastChannelCatalogueFragment fragment15 = (PodcastChannelCatalogueFragment)target;
				fragment15.hideKeyboard(view);
				fragment15.activity.navController.navigateUp();
				break;
			}
			case 9:
			{
				PodcastChannelEditorDialog editorDialog = (PodcastChannelEditorDialog)target;
				Editable editable = ((TextInputEditText)editorDialog.binding.urlInput).getText();
				Objects.requireNonNull(editable);
				// Trimmed, so input of only spaces counts as empty.
				editorDialog.podcastUrl = editable.toString().trim();
				// An empty URL sets an error on the field and leaves the dialog open.
				if (TextUtils.isEmpty(editorDialog.podcastUrl))
				{
					((TextInputEditText)editorDialog.binding.urlInput).setError(editorDialog.getString(R.string.error_required));
				}
				else
				{
					PodcastChannelEditorViewModel viewModel = editorDialog.viewModel;
					String txt_title = editorDialog.podcastUrl;
					// Clears the previous error before sending a new request.
					viewModel.errorMessage.setValue(null);
					viewModel.loading.setValue(Boolean.FALSE);
					PodcastRepository repository = viewModel.repository;
					Objects.requireNonNull(repository);
					PodcastClient client = App.getSubsonicClient(false).getPodcastClient();
					Objects.requireNonNull(client);
					Log.d("PodcastClient", "createPodcastChannel()");
					((PodcastService)client.service).createPodcastChannel(((SubsonicSession)client.subsonic).getParams(), txt_title).enqueue(new TaskCallbacks(19, viewModel));
					PodcastCallback podcastCallback = editorDialog.podcastCallback;
					// A set callback is told directly; otherwise an empty fragment result is
					// posted under the dialog's key.
					if (podcastCallback != null)
					{
						podcastCallback.onDismiss();
					}
					else
					{
						editorDialog.getParentFragmentManager().setFragmentResult("PodcastChannelEditorDialog", new Bundle());
					}
					Dialog dialog = editorDialog.dialog;
					if (dialog != null)
					{
						dialog.dismiss();
					}
				}
				break;
			}
			case 10:
			{
				ServerItemHolder holder = (ServerItemHolder)target;
				List list = (List)holder.adapter.items;
				Bundle bundle9 = new Bundle();
				bundle9.putParcelable("server_object", (Parcelable)list.get(holder.getItemPosition()));
				LoginFragment fragment10 = (LoginFragment)holder.adapter.listener;
				fragment10.onServerClick(bundle9);
				break;
			}
			case 11:
			{
				SettingsFragment fragment = (SettingsFragment)target;
				fragment.activity.navController.navigateUp();
				break;
			}
			case 12:
			{
				TrackItemHolder holder = (TrackItemHolder)target;
				List list = (List)holder.adapter.tracks;
				Bundle bundle4 = new Bundle();
				bundle4.putParcelable("TRACK_OBJECT", (Parcelable)list.get(holder.getItemPosition()));
				// MEDIA_MIX is set to true for every track clicked here.
				bundle4.putBoolean("MEDIA_MIX", true);
				MediaClickListener listener = (MediaClickListener)holder.adapter.listener;
				listener.onMediaClick(bundle4);
				break;
			}
			case 13:
			{
				PopupMenu menu;
				ToolbarFragment fragment = (ToolbarFragment)target;
				ArrayList musicFolders = fragment.musicFolders;
				// -1 means no item is checked.
				int checkedItemId = -1;
				menu = new PopupMenu(fragment.requireContext(), view);
				String selectedMusicFolderId = Preferences.getMusicFolderId();
				// No stored folder id selects item 0, the all-libraries entry.
				if (selectedMusicFolderId == null)
				{
					checkedItemId = 0;
				}
				menu.getMenu().add(1, 0, 0, R.string.settings_music_library_all);
				// The folder at list index i gets menu item id i + 1; folders with a null id get
				// no item.
				for (int i = 0; i < musicFolders.size(); i++)
				{
					MusicFolder musicFolder = (MusicFolder) musicFolders.get(i);
					if(musicFolder.getId() != null)
					{
						String name = (musicFolder.getName() != null) ? (musicFolder.getName()) : musicFolder.getId();
						menu.getMenu().add(1, i + 1, i + 1, name);
						if (musicFolder.getId().equals(selectedMusicFolderId))
						{
							checkedItemId = i + 1;
						}
					}
				}
				// One checkable group with exclusive checking, so at most one item shows as
				// checked.
				menu.getMenu().setGroupCheckable(1, true, true);
				// A stored id that matches no folder leaves every item unchecked.
				if (checkedItemId != -1)
				{
					menu.getMenu().findItem(checkedItemId).setChecked(true);
				}
				// Holds every folder's id, null ones included, so menu id i + 1 maps back to index
				// i; for folders a, null, c the ids are [a, null, c], and c's item id 3 reads
				// index 2.
				ArrayList list = new ArrayList();
				for (int i = 0; i < musicFolders.size(); i++)
				{
					list.add(((MusicFolder) musicFolders.get(i)).getId());
				}
				menu.setOnMenuItemClickListener(new MusicFolderMenuListener(fragment, list));
				menu.show();
				break;
			}
			default:
			{
				YearItemHolder holder = (YearItemHolder)target;
				Bundle bundle = new Bundle();
				bundle.putString("MEDIA_BY_YEAR", "MEDIA_BY_YEAR");
				// The year is stored as an int under year_object, next to the MEDIA_BY_YEAR
				// marker.
				bundle.putInt("year_object", (Integer)holder.adapter.years.get(holder.getItemPosition()));
				holder.adapter.listener.onYearClick(bundle);
				break;
			}
		}
	}
}
