package com.melrobex.tempus.ui.fragment;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

import unnamed.BaseFragment;
import unnamed.PendingResult;
import unnamed.PlayerController;
import unnamed.PlayerControllerViewModel;
import unnamed.RatingBinder;
import unnamed.RatingUpdate;
import unnamed.RatingViewModel;
import unnamed.TrackRatingListener;

/**
 * The player controls screen: it binds the media controller to the control views and shows the
 * current item's metadata and playback speed.
 */
public class PlayerControllerFragment extends BaseFragment {
    private static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f};
    public MainActivity activity;
    public Binding binding;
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
    public RatingViewModel ratingViewModel;
    public final RatingUpdate pendingRating = new RatingUpdate();

    /** The preset nearest to speed. */
    public static SpeedPreset speedPreset(float speed) {
        int level = 0;
        for (int i = 1; i < SPEEDS.length; i++) {
            if (Math.abs(SPEEDS[i] - speed) < Math.abs(SPEEDS[level] - speed)) {
                level = i;
            }
        }
        return new SpeedPreset(level, SPEEDS[level]);
    }

    /** A formatted string resource (Fragment.getString with arguments). */
    public String p(int resId, Object... args) {
        return getString(resId, args);
    }

    public void bindController(PlayerController controller) {
        this.controller = controller;
    }

    public void showMetadata(MediaMetadata metadata) {
        binding.title.setText(metadata.title);
        binding.artist.setText(metadata.artist);
    }

    /** Shows the audio format from the metadata extras, when there is one. */
    public void showMetadataExtras(MediaMetadata metadata) {
        String suffix = metadata.extras != null ? metadata.extras.getString("suffix") : null;
        int bitrate = metadata.extras != null ? metadata.extras.getInt("bitrate", 0) : 0;
        binding.quality.setVisibility(suffix != null ? View.VISIBLE : View.GONE);
        binding.quality.setText(suffix == null ? "" : bitrate > 0 ? suffix.toUpperCase() + " " + bitrate + " kbps" : suffix.toUpperCase());
    }

    public void refreshSpeedLabel() {
        playbackSpeedLabel.setText(p(R.string.player_playback_speed, controller.getPlaybackParameters().speed));
    }

    /** Shows the controls once the controller is bound. */
    public void finishPlayerSetup() {
        binding.controls.setVisibility(View.VISIBLE);
    }

    /** Shows song's rating on the rating bar, where a touch rates it on the server. */
    public void showRating(Child song) {
        if (ratingViewModel == null) {
            ratingViewModel = new ViewModelProvider(this).get(RatingViewModel.class);
            ratingViewModel.song.observe(this, new RatingBinder(this, 0)::accept);
        }
        ratingViewModel.song.setValue(song);
        binding.ratingBar.setOnRatingBarChangeListener(new TrackRatingListener(this, song));
    }

    /** The views of the player controls screen. */
    public static final class Binding {
        public final View root;
        public final View controls;
        public final TextView title;
        public final TextView artist;
        public final TextView quality;
        public RatingBar ratingBar;

        public Binding(View root, View controls, TextView title, TextView artist, TextView quality) {
            this.root = root;
            this.controls = controls;
            this.title = title;
            this.artist = artist;
            this.quality = quality;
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
        public final MutableLiveData<Object> currentMedia = new MutableLiveData<>();
    }

    /** The bottom sheet holding the player screen. */
    public static class ParentSheet extends Fragment {
        public FragmentManager getParentManager() {
            return getParentFragmentManager();
        }

        public void collapse() {
            ((MainActivity) requireActivity()).collapseBottomSheet();
        }
    }
}
