/*
 * Wires the player controls screen to the media service. onStart connects a MediaBrowser, and
 * ControllerFuture turns it into a PlayerController once connected; onStop detaches the control
 * view and releases the browser. Metadata arrives through showMetadata and showMetadataExtras,
 * which fill the title, artist, cover and format and, for songs, the rating bar and the sheet's
 * current media. The speed label reads from controller, so it depends on bindController having run
 * first. Views are found once in onCreateView and kept in Binding and the button fields.
 */
package com.melrobex.tempus.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.media3.common.ForwardingPlayer;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.session.MediaBrowser;
import androidx.media3.ui.PlayerControlView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

import unnamed.BaseFragment;
import unnamed.CoverArtHelper;
import unnamed.FeatureFlags2;
import unnamed.MainDispatcher;
import unnamed.MediaRouteChooserDialog;
import unnamed.PendingResult;
import unnamed.PlayerController;
import unnamed.PlayerMenuListener;
import unnamed.PlayerControllerViewModel;
import unnamed.PreferenceReader;
import unnamed.TaskRunnable2;
import unnamed.RatingBinder;
import unnamed.RatingUpdate;
import unnamed.RatingViewModel;
import unnamed.SubscriptionHandle;
import unnamed.TaskCallbacks;
import unnamed.TrackRatingListener;

/**
 * The player controls screen, in the player sheet: it binds the media controller to the control
 * views (play/pause, seek bar, previous/next, shuffle, repeat) and shows the current item's
 * title, artist, cover and format, and the playback speed, whose button opens the speed dialog;
 * a song's rating bar rates it, and buttons open the queue sheet, the lyrics page and the route
 * chooser.
 */
public class PlayerControllerFragment extends BaseFragment {
    /**
     * Presets in ascending order; the index of each entry is the level that speedPreset reports.
     */
    public static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f};
    public MainActivity activity;
    public Binding binding;
    /**
     * Created anew in every onStart from that start's browser future.
     */
    public PendingResult controllerFuture;
    public Player alternatePlayer;
    public PlayerController controller;
    public PlayerControllerViewModel viewModel;
    public SheetModel playerBottomSheetViewModel;
    public ParentSheet parentSheet;
    public View speedButton;
    public View leftActionButton;
    public View rightActionButton;
    public TextView playbackSpeedLabel;
    /** The browser of the media service while the screen is started. */
    private ListenableFuture<MediaBrowser> browserFuture;
    /**
     * Created lazily by the first showRating call, so it stays null until a song's metadata has
     * been shown.
     */
    public RatingViewModel ratingViewModel;
    public final RatingUpdate pendingRating = new RatingUpdate();

    /** The preset nearest to speed. */
    public static SpeedPreset speedPreset(float speed) {
        // A linear scan that keeps the closest preset; because the comparison is strict, a speed
        // exactly between two presets keeps the lower one. Example: 1.1 is 0.1 from 1 and 0.15
        // from 1.25, so level 2 with speed 1 is returned; 0.875 is 0.125 from both 0.75 and 1 and
        // gives level 1.
        int level = 0;
        for (int i = 1; i < SPEEDS.length; i++) {
            if (Math.abs(SPEEDS[i] - speed) < Math.abs(SPEEDS[level] - speed)) {
                level = i;
            }
        }
        return new SpeedPreset(level, SPEEDS[level]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_player_controller, container, false);
        // The five core views go to the constructor; cover and rating bar are set afterwards as
        // Binding's mutable fields.
        binding = new Binding(root, root.findViewById(R.id.player_controls), root.findViewById(R.id.player_title),
                root.findViewById(R.id.player_artist), root.findViewById(R.id.player_quality));
        binding.cover = root.findViewById(R.id.player_cover);
        binding.ratingBar = root.findViewById(R.id.player_rating_bar);
        // Both casts assume the fragment sits in MainActivity and inside a ParentSheet; anywhere
        // else they throw ClassCastException.
        activity = (MainActivity) requireActivity();
        parentSheet = (ParentSheet) getParentFragment();
        // Obtained with this fragment as owner, so the SheetModel lives as long as this fragment
        // does.
        playerBottomSheetViewModel = new ViewModelProvider(this).get(SheetModel.class);
        speedButton = root.findViewById(R.id.player_speed_button);
        // The speed button itself is the label, so the layout must give it as a TextView.
        playbackSpeedLabel = (TextView) speedButton;
        // The rewind and fast-forward buttons are looked up by media3's own ids inside the control
        // view.
        leftActionButton = binding.controls.findViewById(androidx.media3.ui.R.id.exo_rew_with_amount);
        rightActionButton = binding.controls.findViewById(androidx.media3.ui.R.id.exo_ffwd_with_amount);
        // The collapsed sheet shows the header; a tap on it opens the whole player.
        root.findViewById(R.id.player_header).setOnClickListener(view -> activity.bottomSheet.content.setExpanded(true));
        // The player's menu: add to a playlist, the equalizer, LAN playback (TaskCallbacks' menu case).
        SubscriptionHandle menuOwner = new SubscriptionHandle();
        menuOwner.listener = new PlayerMenuListener(this);
        TaskCallbacks menu = new TaskCallbacks(0, menuOwner);
        ((Toolbar) root.findViewById(R.id.player_toolbar)).setOnMenuItemClickListener(item -> menu.onMenuItemSelected(null, item));
        root.findViewById(R.id.player_queue_button).setOnClickListener(view -> activity.navController.navigate(R.id.queueFragment));
        root.findViewById(R.id.player_lyrics_button).setOnClickListener(view -> {
            activity.navController.navigate(R.id.lyricsPage);
            // The lyrics page opens in the main navigation, so the sheet is collapsed to reveal
            // it.
            parentSheet.collapse();
        });
        // The route button chooses a renderer to cast to in MediaRouteChooserDialog.
        MediaRouteButton routeButton = root.findViewById(R.id.exo_media_route_button_placeholder);
        // Only routes that accept remote playback control are offered in the chooser.
        routeButton.setRouteSelector(new MediaRouteSelector.Builder().addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build());
        routeButton.setDialogFactory(new MediaRouteDialogFactory() {
            @Override
            public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
                return new RouteChooserFragment();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new connection on each start, paired with the release in onStop.
        browserFuture = MediaService.connect(requireContext());
        // The transform runs once the browser connects; if connecting fails, controllerFuture
        // fails with the same cause.
        controllerFuture = new ControllerFuture(browserFuture);
        controllerFuture.whenDone(new TaskRunnable2(18, this), MainDispatcher.INSTANCE);
    }

    @Override
    public void onStop() {
        ((PlayerControlView) binding.controls).setPlayer(null);
        // The control view is cleared just before this, so it stops using a player whose browser
        // is being released; releaseFuture also covers a browser that has not finished connecting.
        MediaBrowser.releaseFuture(browserFuture);
        super.onStop();
    }

    /** A formatted string resource (Fragment.getString with arguments). */
    public String p(int resId, Object... args) {
        return getString(resId, args);
    }

    /**
     * Stores the controller that refreshSpeedLabel reads; until this is called, controller is
     * null.
     */
    public void bindController(PlayerController controller) {
        this.controller = controller;
    }

    public void showMetadata(MediaMetadata metadata) {
        binding.title.setText(metadata.title);
        binding.artist.setText(metadata.artist);
        // Without extras or without an id, null is passed both as the cover id and as the URL.
        String coverArtId = metadata.extras != null ? metadata.extras.getString("coverArtId") : null;
        PreferenceReader.loadCover(requireContext(), coverArtId, 8, Glide.with(this),
                coverArtId != null ? CoverArtHelper.buildCoverArtUrl(FeatureFlags2.coverSize(), coverArtId) : null).into(binding.cover);
        // Only items whose extras mark them as "music" get a rating and become the sheet's current
        // media; other items leave both as they were.
        if (metadata.extras != null && "music".equals(metadata.extras.getString("type"))) {
            Child song = new Child(metadata.extras.getString("id"));
            // A missing "userRating" key becomes a null rating rather than 0.
            song.setUserRating(metadata.extras.containsKey("userRating") ? metadata.extras.getInt("userRating") : null);
            showRating(song);
            playerBottomSheetViewModel.currentMedia.setValue(song);
        }
    }

    /** Shows the audio format from the metadata extras, when there is one. */
    public void showMetadataExtras(MediaMetadata metadata) {
        String suffix = metadata.extras != null ? metadata.extras.getString("suffix") : null;
        int bitrate = metadata.extras != null ? metadata.extras.getInt("bitrate", 0) : 0;
        binding.quality.setVisibility(suffix != null ? View.VISIBLE : View.GONE);
        // Example: suffix "flac" with bitrate 320 shows "FLAC 320 kbps"; with bitrate 0 or absent
        // it shows just "FLAC"; without a suffix the view is emptied and hidden.
        binding.quality.setText(suffix == null ? "" : bitrate > 0 ? suffix.toUpperCase() + " " + bitrate + " kbps" : suffix.toUpperCase());
    }

    public void refreshSpeedLabel() {
        // Reads the speed straight from controller, so it may only run after bindController; the
        // format string receives the float speed.
        playbackSpeedLabel.setText(p(R.string.player_playback_speed, controller.getPlaybackParameters().speed));
    }

    /** Shows the controls once the controller is bound. */
    public void finishPlayerSetup() {
        binding.controls.setVisibility(View.VISIBLE);
    }

    /** Shows song's rating on the rating bar, where a touch rates it on the server. */
    public void showRating(Child song) {
        // The observer is attached only on the first call, with the fragment as owner, so later
        // songs just set a new value on the same LiveData.
        if (ratingViewModel == null) {
            ratingViewModel = new ViewModelProvider(this).get(RatingViewModel.class);
            ratingViewModel.song.observe(this, new RatingBinder(this, 0)::accept);
        }
        ratingViewModel.song.setValue(song);
        // A fresh listener for each song ties rating changes to the song now shown.
        binding.ratingBar.setOnRatingBarChangeListener(new TrackRatingListener(this, song));
    }

    /** The views of the player controls screen. */
    public static final class Binding {
        public final View root;
        public final View controls;
        public final TextView title;
        public final TextView artist;
        public final TextView quality;
        public ImageView cover;
        public RatingBar ratingBar;

        public Binding(View root, View controls, TextView title, TextView artist, TextView quality) {
            this.root = root;
            this.controls = controls;
            this.title = title;
            this.artist = artist;
            this.quality = quality;
        }
    }

    /** The media service's browser, as the player screen's controller, once it is connected. */
    public static final class ControllerFuture extends AbstractFuture<Object> implements PendingResult {
        /**
         * Futures.transform with directExecutor wraps the browser in a BrowserController on
         * whichever thread completes the connection; a failed or cancelled connection passes
         * straight through to this future.
         */
        ControllerFuture(ListenableFuture<MediaBrowser> browserFuture) {
            setFuture(Futures.transform(browserFuture, BrowserController::new, MoreExecutors.directExecutor()));
        }
    }

    /** A browser's player under the names the player screen uses. */
    public static final class BrowserController extends ForwardingPlayer implements PlayerController {
        /**
         * Every Player call goes unchanged to the wrapped browser.
         */
        BrowserController(Player player) {
            super(player);
        }
    }

    /** The route button's chooser: MediaRouteChooserDialog, on the button's selector. */
    public static final class RouteChooserFragment extends MediaRouteChooserDialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            MediaRouteChooserDialog dialog = new MediaRouteChooserDialog(requireContext());
            // This is the selector the route button handed to this dialog fragment.
            dialog.setRouteSelector(getRouteSelector());
            return dialog;
        }
    }

    /** A playback speed preset: its level (index) and speed. */
    public static final class SpeedPreset {
        public final int level;
        public final float speed;

        public SpeedPreset(int level, float speed) {
            this.level = level;
            this.speed = speed;
        }
    }

    /** State shared by the player sheet: the media item now playing. */
    public static final class SheetModel extends ViewModel {
        /**
         * Holds the last music item from showMetadata, as a Child; nothing is set for other item
         * types.
         */
        public final MutableLiveData<Object> currentMedia = new MutableLiveData<>();
    }

    /** The bottom sheet holding the player screen. */
    public static class ParentSheet extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_player_sheet, container, false);
        }

        public FragmentManager getParentManager() {
            return getParentFragmentManager();
        }

        /**
         * Collapsing goes through the activity, so this sheet must be hosted by MainActivity.
         */
        public void collapse() {
            ((MainActivity) requireActivity()).collapseBottomSheet();
        }
    }
}
