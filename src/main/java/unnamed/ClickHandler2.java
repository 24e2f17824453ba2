/*
 * Routes clicks from many screens through one listener: the type fixed at construction picks a
 * case, and the target is cast to the holder, fragment, activity or view that case expects. Most
 * list cases read the item at the holder's binding position, put it in a Bundle under a fixed key
 * and pass it to the adapter's click listener or host fragment. Other cases dismiss dialogs,
 * toggle settings categories, password visibility or a date picker's input mode. Some reach into a
 * player control view by field name to flip full-screen mode and to open or close its settings
 * popup.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.lan.LanPlaybackActivity;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.ui.fragment.ArtistCatalogueFragment;
import com.melrobex.tempus.ui.fragment.ArtistPageFragment;
import com.melrobex.tempus.ui.fragment.FilterFragment;
import com.melrobex.tempus.ui.fragment.GenreCatalogueFragment;
import com.melrobex.tempus.ui.fragment.IndexFragment;
import com.melrobex.tempus.ui.fragment.LoginFragment;
import com.melrobex.tempus.ui.login.LoginActivity;
import com.melrobex.tempus.ui.fragment.SettingsFragment;
import com.melrobex.tempus.util.ClickablePreferenceCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Shared click listener; {@code type} selects the action that runs on {@code target}.
 */
public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Must match the class of target: each case casts without checking, so a mismatched pair
     * throws ClassCastException on the first click.
     */
    public final int type;
    public final Object target;

    public ClickHandler2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int mode;
        int handlerType = this.type;
        Object obj = this.target;
        switch (handlerType) {
            case 0:
                AlbumHolder albumHolder = (AlbumHolder) obj;
                Bundle bundle = new Bundle();
                AlbumAdapter adapter = albumHolder.adapter;
                // The bundle carries strippedForNav of the item rather than the raw item, and the
                // binding position must be a valid index into items or get throws.
                bundle.putParcelable("ALBUM_OBJECT", ((AlbumID3) adapter.items.get(albumHolder.getBindingPosition())).strippedForNav());
                adapter.listener.onAlbumClick(bundle);
                return;
            case 1:
                ArtistHolder artistHolder = (ArtistHolder) obj;
                Bundle bundle2 = new Bundle();
                ArtistAdapter artistAdapter = artistHolder.adapter;
                bundle2.putParcelable("ALBUM_OBJECT", artistAdapter.items.get(artistHolder.getBindingPosition()).strippedForNav());
                artistAdapter.clickListener.onAlbumClick(bundle2);
                return;
            case 2:
                TrackViewHolder trackViewHolder = (TrackViewHolder) obj;
                Bundle bundle3 = new Bundle();
                AlbumCatalogueAdapter albumCatalogueAdapter = trackViewHolder.adapter;
                bundle3.putParcelable("ALBUM_OBJECT", albumCatalogueAdapter.albums.get(trackViewHolder.getBindingPosition()).strippedForNav());
                albumCatalogueAdapter.fragment.onAlbumClick(bundle3);
                return;
            case 3:
                AlbumListHolder albumListHolder = (AlbumListHolder) obj;
                Bundle bundle4 = new Bundle();
                bundle4.putString("ALBUM_LIST_TITLE", ((TextView) albumListHolder.binding.typeTitle).getText().toString());
                // The see-all view's tag is the key into releasesByType; a tag with no entry
                // yields an empty list, so the list page still opens, with zero albums.
                String tag = (String) ((TextView) albumListHolder.binding.seeAllTextView).getTag();
                List albums = (List) albumListHolder.adapter.releasesByType.getOrDefault(tag, Collections.emptyList());
                // The albums are copied into a new ArrayList because putParcelableArrayList takes
                // an ArrayList, whatever List type the map holds.
                bundle4.putParcelableArrayList("ALBUMS_OBJECT", new ArrayList<>(albums));
                JsonParser.from(view).navigate(R.id.albumListPageFragment, bundle4, null);
                return;
            case 4:
                ViewHolderBase viewHolderBase = (ViewHolderBase) obj;
                LiveTracksAdapter liveTracksAdapter = viewHolderBase.adapter;
                int position = viewHolderBase.getBindingPosition();
                // A position of -1 is skipped, because remove(-1) on the ArrayList would throw
                // IndexOutOfBoundsException.
                if (position != -1) {
                    ((ArrayList) liveTracksAdapter.data).remove(position);
                    // Reports a one-item removal at the same index that was just removed from
                    // data, so observers see the same change as the list.
                    liveTracksAdapter.observable.notifyItemRangeRemoved(position, 1);
                    return;
                }
                return;
            case 5:
                ArtistListHolder artistListHolder = (ArtistListHolder) obj;
                Bundle bundle5 = new Bundle();
                ArtistListAdapter artistListAdapter = artistListHolder.adapter;
                bundle5.putParcelable("ARTIST_OBJECT", artistListAdapter.artists.get(artistListHolder.getBindingPosition()).strippedForNav());
                bundle5.putBoolean("MEDIA_MIX", artistListAdapter.mediaMix);
                bundle5.putBoolean("MEDIA_BEST_OF", artistListAdapter.bestOf);
                artistListAdapter.clickListener.onArtistClick(bundle5);
                return;
            case 6:
                ArtistPageHolder artistPageHolder = (ArtistPageHolder) obj;
                Bundle bundle6 = new Bundle();
                AlbumAdapter albumAdapter = artistPageHolder.adapter;
                // Unlike case 0, the item goes in unstripped under ARTIST_OBJECT, and the listener
                // is cast to ArtistPageFragment, so this case works only when the adapter's
                // listener is that fragment.
                bundle6.putParcelable("ARTIST_OBJECT", (Parcelable) albumAdapter.items.get(artistPageHolder.getBindingPosition()));
                ((ArtistPageFragment) albumAdapter.listener).onArtistClick(bundle6);
                return;
            case 7:
                ArtistCatalogueHolder artistCatalogueHolder = (ArtistCatalogueHolder) obj;
                Bundle bundle7 = new Bundle();
                FragmentHost2 fragmentHost2 = artistCatalogueHolder.adapter;
                bundle7.putParcelable("ARTIST_OBJECT", (Parcelable) fragmentHost2.items.get(artistCatalogueHolder.getBindingPosition()));
                ((ArtistCatalogueFragment) fragmentHost2.host).onArtistClick(bundle7);
                return;
            case 8:
                SearchFieldHolder searchFieldHolder = (SearchFieldHolder) obj;
                EditText editText = searchFieldHolder.editText;
                // A holder without an edit text ignores the click. Otherwise the text is cleared
                // in place, and the icon state is refreshed even when getText returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchFieldHolder.refreshIconState();
                    return;
                }
                return;
            case 9:
                ClickablePreferenceCategory category = (ClickablePreferenceCategory) obj;
                SettingsChangeHandler settingsChangeHandler = category.clickHandler;
                if (settingsChangeHandler != null) {
                    SettingsFragment settingsFragment = settingsChangeHandler.fragment;
                    HashSet<String> hashSet = settingsFragment.toggledKeys;
                    String key = category.key;
                    // lan_playback opens its own activity and is never added to toggledKeys. Any
                    // other key flips its membership in the set: an absent key is added, a second
                    // click removes it, and preferences are refreshed after each change.
                    if ("lan_playback".equals(key)) {
                        settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), (Class<?>) LanPlaybackActivity.class));
                        return;
                    } else if (hashSet.contains(key)) {
                        hashSet.remove(key);
                        settingsFragment.refreshPreferences();
                        return;
                    } else {
                        hashSet.add(key);
                        settingsFragment.refreshPreferences();
                        return;
                    }
                }
                return;
            case 10:
                ((PlaybackControllerHolder) obj).dismissInternal(false, false);
                break;
            case 11:
                // The preference is written before the dialog is touched, so it stays set even
                // when requireNonNull throws because the fragment has no dialog.
                PreferenceReader.putBoolean("data_saving_mode", true);
                Dialog dialog = ((ConnectionAlertDialogFragment) obj).dialog;
                Objects.requireNonNull(dialog);
                dialog.dismiss();
                return;
            case 12:
                TrackListHolder trackListHolder = (TrackListHolder) obj;
                LiveTracksAdapter trackListAdapter = trackListHolder.adapter;
                int itemPosition = trackListHolder.getBindingPosition();
                // A position outside items, including -1, does nothing. The item is read only
                // after this check, and nothing happens if the adapter's data is null.
                if (itemPosition < 0 || itemPosition >= ((List) trackListAdapter.items).size()) {
                    return;
                }
                TrackItem trackItem = (TrackItem) ((List) trackListAdapter.items).get(itemPosition);
                if (trackListAdapter.data != null) {
                    String albumId = trackItem.albumId;
                    // Without an album id the item opens at once. With one, the album is requested
                    // asynchronously, and the pending action holding the holder and item is passed
                    // into the callback wrappers for the response.
                    if (albumId == null) {
                        trackListHolder.openItem(trackItem);
                        return;
                    } else {
                        PendingTrackAction action = new PendingTrackAction(0, trackListHolder, trackItem);
                        App.getSubsonicClient(false).getBrowsingService().getAlbum2(albumId).enqueue(new MultiRoleHolder(2, new SimpleTask(3, action), action));
                        return;
                    }
                }
                return;
            case 13:
                TrackHolder trackHolder = (TrackHolder) obj;
                Bundle bundle8 = new Bundle();
                TrackAdapter trackAdapter = trackHolder.adapter;
                bundle8.putParcelable("TRACK_OBJECT", trackAdapter.items.get(trackHolder.getBindingPosition()));
                // MEDIA_MIX is always true here, unlike case 5, where it comes from the adapter.
                bundle8.putBoolean("MEDIA_MIX", true);
                trackAdapter.clickListener.onMediaClick(bundle8);
                return;
            case 14:
                ((DropdownArrow) obj).handleClick();
                return;
            case 15:
                ((FilterFragment) obj).activity.navController.navigateUp();
                return;
            case 16:
                GenreListHolder genreListHolder = (GenreListHolder) obj;
                Bundle bundle9 = new Bundle();
                // Key and value are the same string. Case 17 builds an identical bundle for the
                // grid, differing only in reading items from FragmentHost2 and casting its host.
                bundle9.putString("MEDIA_BY_GENRE", "MEDIA_BY_GENRE");
                GenreListAdapter genreListAdapter = genreListHolder.adapter;
                bundle9.putParcelable("GENRE_OBJECT", genreListAdapter.items.get(genreListHolder.getBindingPosition()));
                genreListAdapter.clickListener.onGenreClick(bundle9);
                return;
            case 17:
                GenreGridHolder genreGridHolder = (GenreGridHolder) obj;
                Bundle bundle10 = new Bundle();
                bundle10.putString("MEDIA_BY_GENRE", "MEDIA_BY_GENRE");
                FragmentHost2 genreHost = genreGridHolder.adapter;
                bundle10.putParcelable("GENRE_OBJECT", (Parcelable) genreHost.items.get(genreGridHolder.getBindingPosition()));
                ((GenreCatalogueFragment) genreHost.host).onGenreClick(bundle10);
                return;
            case 18:
                SearchDialogHolder searchDialogHolder = (SearchDialogHolder) obj;
                // The editor dialog is built around the holder itself and shown through the
                // activity's host fragment manager with a null tag.
                new RadioEditorDialog(searchDialogHolder).show(searchDialogHolder.activity.getHostFragmentManager(), null);
                return;
            case 19:
                ((IndexFragment) obj).activity.navController.navigateUp();
                return;
            case 20:
                int lanScreenId = LanPlaybackActivity.SCREEN_ID;
                ((LanPlaybackActivity) obj).finish();
                return;
            case 21:
                int loginScreenId = LoginActivity.SCREEN_ID;
                ((LoginActivity) obj).finish();
                return;
            case 22:
                LoginFragment loginFragment = (LoginFragment) obj;
                Intent intent = new Intent(loginFragment.requireActivity(), LoginActivity.class);
                intent.putExtra("HIDE_TAB_LAYOUT", true);
                intent.putExtra("HIDE_TOPAPPBAR_LAYOUT", false);
                intent.putExtra("SELECT_FRAGMENT", 4);
                loginFragment.startActivity(intent);
                return;
            case 23:
                ((LambdaTask) obj).a();
                return;
            case 24:
                DatePickerHolder datePickerHolder = (DatePickerHolder) obj;
                // Confirm is enabled only while the date selector has a selection. The mode flips
                // from 1 to 0 and from any other value to 1; mode 0 becomes 1, and the description
                // then uses the toggle-to-calendar string.
                datePickerHolder.confirmButton.setEnabled(datePickerHolder.getDateSelector().selection != null);
                datePickerHolder.toggleButton.toggle();
                if (datePickerHolder.inputMode == 1) {
                    mode = 0;
                } else {
                    mode = 1;
                }
                datePickerHolder.inputMode = mode;
                View view2 = datePickerHolder.toggleButton;
                String string = mode == 1 ? view2.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode) : view2.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode);
                datePickerHolder.toggleButton.setContentDescription(string);
                datePickerHolder.refreshInputMode();
                return;
            case 25:
                ((DialogFragmentHolder) obj).dismiss();
                return;
            case 26:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) obj;
                TextView textView = passwordFieldHolder.textField;
                if (textView != null) {
                    // The caret end is saved before the transformation is swapped and restored
                    // afterwards. getSelectionEnd gives -1 when there is no selection, which the
                    // >= 0 check skips.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentField = passwordFieldHolder.textField;
                    boolean isHidden = true;
                    // The field counts as hidden only while it uses PasswordTransformationMethod:
                    // hidden text is revealed by removing it, and any other state is masked.
                    if (currentField == null || !(currentField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        isHidden = false;
                    }
                    if (isHidden) {
                        passwordFieldHolder.textField.setTransformationMethod(null);
                    } else {
                        passwordFieldHolder.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.textField.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.refreshIconState();
                    return;
                }
                return;
            case 27:
                PlayerControlView playerControlView = (PlayerControlView) obj;
                // All four resources and the flag are read by field name through Reflect before
                // anything changes, so the icons below are chosen from the pre-click state.
                String descriptionWhenOn = (String) Reflect.get(playerControlView, "fullScreenEnterContentDescription");
                Drawable drawableWhenOn = (Drawable) Reflect.get(playerControlView, "fullScreenEnterDrawable");
                String descriptionWhenOff = (String) Reflect.get(playerControlView, "fullScreenExitContentDescription");
                Drawable drawableWhenOff = (Drawable) Reflect.get(playerControlView, "fullScreenExitDrawable");
                boolean wasOn = (Boolean) Reflect.get(playerControlView, "isFullScreen");
                boolean toggled = !wasOn;
                // toggled is always the negation of wasOn, so this branch runs on every click. The
                // flag is written back and the listener gets the new state. Each button that
                // exists shows the enter icon after leaving full screen and the exit icon after
                // entering it.
                if (wasOn != toggled) {
                    Reflect.set(playerControlView, "isFullScreen", toggled);
                    PlayerControlView.OnFullScreenModeChangedListener fullScreenListener = (PlayerControlView.OnFullScreenModeChangedListener) Reflect.get(playerControlView, "onFullScreenModeChangedListener");
                    if (fullScreenListener != null) {
                        fullScreenListener.onFullScreenModeChanged(toggled);
                    }
                    ImageView imageView = (ImageView) Reflect.get(playerControlView, "fullScreenButton");
                    if (imageView != null) {
                        if (wasOn) {
                            imageView.setImageDrawable(drawableWhenOn);
                            imageView.setContentDescription(descriptionWhenOn);
                        } else {
                            imageView.setImageDrawable(drawableWhenOff);
                            imageView.setContentDescription(descriptionWhenOff);
                        }
                    }
                    ImageView secondImageView = (ImageView) Reflect.get(playerControlView, "minimalFullScreenButton");
                    if (secondImageView != null) {
                        if (wasOn) {
                            secondImageView.setImageDrawable(drawableWhenOn);
                            secondImageView.setContentDescription(descriptionWhenOn);
                            return;
                        } else {
                            secondImageView.setImageDrawable(drawableWhenOff);
                            secondImageView.setContentDescription(descriptionWhenOff);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 28:
                PlayerControlView playerControlView2 = ((PlayerViewHolder) obj).controlView;
                Player player = playerControlView2.getPlayer();
                // Nothing happens without a player or when it reports command 29 unavailable.
                if (player != null && player.isCommandAvailable(29)) {
                    String deviceInfo = BuildInfo.DESCRIPTION;
                    // Clears type-1 overrides and enables that type again, then labels settings
                    // row 1 with the auto track-selection string and closes the settings popup.
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    TrackSelectionAdapter trackSelectionAdapter = TrackSelectionAdapter.of(Reflect.get(playerControlView2, "settingsAdapter"));
                    trackSelectionAdapter.descriptions[1] = playerControlView2.getResources().getString(R.string.exo_track_selection_auto);
                    ((PopupWindow) Reflect.get(playerControlView2, "settingsWindow")).dismiss();
                    return;
                }
                return;
            default:
                ControlViewHolder controlViewHolder = (ControlViewHolder) obj;
                PlayerControlView playerControlView3 = controlViewHolder.controlView;
                int holderPosition = controlViewHolder.getBindingPosition();
                View view3 = (View) Reflect.get(playerControlView3, "settingsButton");
                // The binding position picks the submenu: 0 shows the playback-speed adapter and 1
                // the audio-track adapter, both anchored to the settings button. Any other
                // position only closes the popup. getClass throws NullPointerException first if
                // the settings button is absent.
                if (holderPosition == 0) {
                    view3.getClass();
                    Reflect.call(playerControlView3, "displaySettingsWindow", Reflect.get(playerControlView3, "playbackSpeedAdapter"), view3);
                    return;
                } else if (holderPosition == 1) {
                    view3.getClass();
                    Reflect.call(playerControlView3, "displaySettingsWindow", Reflect.get(playerControlView3, "audioTrackSelectionAdapter"), view3);
                    return;
                } else {
                    ((PopupWindow) Reflect.get(playerControlView3, "settingsWindow")).dismiss();
                    return;
                }
        }
    }
}
