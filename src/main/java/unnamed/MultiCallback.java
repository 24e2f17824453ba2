/*
 * One class serves many unrelated callback interfaces: each instance keeps a kind code and a
 * single target object, and each callback casts the target to the type it needs. Methods shared by
 * several uses, namely handleResult, onBundleReceived and invoke, switch on kind, while the rest
 * act on the target alone. The PlaybackAnalytics constructors fix kind at 4, 5 or 6 and keep one
 * argument as target. A kind must be paired with a target of matching type, or the callback throws
 * ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Color;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.interfaces.PodcastCallback;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.crash.CrashActivity;
import com.melrobex.tempus.ui.fragment.DirectoryFragment;
import com.melrobex.tempus.ui.fragment.LibraryFragment;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import java.util.Objects;
import java.util.WeakHashMap;

public final class MultiCallback implements PositionMapper, TrackSelectionFactory, OffsetListener, TouchExplorationListener, BundleCallback, ItemSelectedListener, SeekDispatcher, InsetsCallback, ObjectFactory, PositionSource, RefreshListener, ValueCallback, EventInvoker, ControllerTask {
    /**
     * Chooses the branch in methods that switch on it; other methods ignore it.
     */
    public final int kind;
    /**
     * The single object each callback acts on; its required type depends on the method and kind.
     */
    public final Object target;

    /**
     * Kind 4: keeps the frame counters, which invoke adds to a recorder; session is dropped.
     */
    public MultiCallback(PlaybackAnalytics session, FrameCounters counters) {
        this.kind = 4;
        this.target = counters;
    }

    /**
     * Kind 5: keeps only the load state, whose code invoke copies into a recorder.
     */
    public MultiCallback(PlaybackAnalytics session, LoadInfo source, LoadState target, IOException exception, boolean flag) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 6: keeps the target, but invoke only null-checks the recorder.
     */
    public MultiCallback(PlaybackAnalytics session, Object target, long value) {
        this.kind = 6;
        this.target = target;
    }

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        CrashActivity activity = (CrashActivity) this.target;
        int code = CrashActivity.CLASS_INIT;
        // Each of the three crash menu ids shows a freshly built fragment under the same tag and
        // reports the selection as handled; any other id returns false.
        int itemId = item.getItemId();
        if (itemId == R.id.crash_nav_info) {
            activity.showFragment(new CrashInfoFragment(), "Crash Landing");
            return true;
        } else if (itemId == R.id.crash_nav_logs) {
            activity.showFragment(new CrashLogsFragment(), "Crash Landing");
            return true;
        } else if (itemId == R.id.crash_nav_export) {
            activity.showFragment(new CrashExportFragment(), "Crash Landing");
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(Object value) {
        // The result must be a non-null Boolean; the dialog is closed whether it is true or false.
        SettingsDialog dialog = (SettingsDialog) this.target;
        ((Boolean) value).getClass();
        dialog.close();
    }

    @Override
    public Object construct() {
        return new StateEntry();
    }

    @Override
    public void handleResult(SessionController connection) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 28 applies a session's connection result to the controller; any other kind treats
        // the target as a position update.
        switch (kind) {
            case 28: {
                ConnectionResult holder = (ConnectionResult) target;
                SessionTokenInfo serviceInfo = connection.sessionToken;
                // A controller that already holds a session binder treats a second result as an
                // error and releases its owner instead of overwriting the connection.
                if (connection.sessionBinder != null) {
                    FeatureFlags2.warn("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    connection.getOwner().release();
                } else {
                    SessionBinder callback = holder.binder;
                    FixedList items = holder.commandButtons;
                    Bundle extras = holder.sessionExtras;
                    connection.sessionBinder = callback;
                    connection.libraryVersion = holder.libraryVersion;
                    connection.sessionCommands = holder.sessionCommands;
                    // Available commands are the intersection of the session's and the player's
                    // commands, and the layout and buttons are resolved from them, so these
                    // chained assignments must run in this order.
                    Player.Commands trackInfo = connection.availableCommands = SessionController.intersectCommands(
                            connection.sessionPlayerCommands = holder.sessionPlayerCommands,
                            connection.playerCommands = holder.playerCommands);
                    FixedList elements = connection.customLayout = holder.customLayout;
                    connection.resolvedButtons = SessionController.resolveButtons(
                            connection.resolvedLayout = SessionController.resolveLayout(
                                    connection.buttonPreferences = holder.buttonPreferences, elements,
                                    connection.sessionCommands, trackInfo, extras),
                            connection.customLayout, extras, connection.sessionCommands, connection.availableCommands);
                    // Indexes command buttons by custom action, keeping only those whose command
                    // is present and has code 0.
                    MapBuilder map = new MapBuilder(4);
                    for (int i = 0; i < items.size(); i++) {
                        ActionEntry entry = (ActionEntry) items.get(i);
                        SessionCommand command = entry.command;
                        if (command != null) {
                            int commandCode = command.commandCode;
                            if (commandCode == 0) {
                                map.put(command.customAction, entry);
                            }
                        }
                    }
                    map.build(true);
                    connection.playerInfo = holder.playerInfo;
                    MediaSession.Token candidate = holder.platformToken;
                    // A platform token in the result wins over the stored token's one; a platform
                    // MediaController is created only when some token exists.
                    MediaSession.Token token = candidate == null ? serviceInfo.impl.getPlatformToken() : candidate;
                    if (token != null) {
                        connection.platformController = new MediaController(connection.context, token);
                    }
                    // If the session binder is already dead, linkToDeath throws, the owner is
                    // released and the method returns before a connected token is set or anyone is
                    // notified.
                    try {
                        holder.binder.asBinder().linkToDeath(connection.deathRecipient, 0);
                    } catch (RemoteException exception) {
                        connection.getOwner().release();
                        return;
                    }
                    // Uid and package come from the original token; type, version, binder and
                    // extras come from the result.
                    SessionTokenInfo result = new SessionTokenInfo(serviceInfo.impl.getUid(), holder.sessionType, holder.sessionVersion, serviceInfo.impl.getPackageName(), holder.binder, holder.tokenExtras, token);
                    connection.connectedToken = result;
                    connection.sessionExtras = extras;
                    connection.getOwner().notifyConnected();
                }
                return;
            }
            default: {
                PositionInfo newState = (PositionInfo) target;
                // A position update is applied only while connected with no pending updates, and
                // only if it is newer and for the same item: current eventTime 100 and new 150
                // replaces it, while new 80 is ignored.
                if (connection.isConnected() && connection.pendingUpdates.isEmpty()) {
                    PositionInfo current = connection.playerInfo.positionInfo;
                    if (current.eventTime < newState.eventTime && PositionMatcher.isSameItem(newState, current)) {
                        connection.playerInfo = connection.playerInfo.copyWithPosition(newState);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onBundleReceived(String s, Bundle bundle) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 8 reloads a directory, kinds 19 and 20 dismiss their targets, and any other kind
        // applies a chosen color.
        switch (kind) {
            case 8: {
                DirectoryFragment fragment = (DirectoryFragment) target;
                BaseBundle arguments = fragment.q;
                // Only when q is non-null is the directory id read from it and the lookup for that
                // id observed with r() and a new DirectoryLoadCallback.
                if (arguments != null) {
                    AppViewModel viewModel = fragment.viewModel;
                    String directoryId = arguments.getString("MUSIC_DIRECTORY_ID");
                    viewModel.repository.getClass();
                    DateConverter.getDirectory(directoryId).observe(fragment.r(), new DirectoryLoadCallback(fragment, 0));
                }
                return;
            }
            case 19:
                ((PodcastCallback) target).onDismiss();
                return;
            case 20:
                ((SearchDialogHolder) target).onDismiss();
                return;
            default: {
                ColorSettingsFragment holder = (ColorSettingsFragment) target;
                // A present color_key is applied and, with the HEX: prefix removed, parsed for the
                // card; a missing key only sets the card to the fixed default. Color.parseColor
                // throws on text it cannot parse.
                String colorKey = bundle.getString("color_key");
                if (colorKey != null) {
                    holder.applyColor(colorKey);
                }
                ColorSettingsBinding builder = holder.binding;
                builder.getClass();
                ((MaterialCardView) builder.rightEdge).setCardBackgroundColor(
                        colorKey != null ? Color.parseColor(StringUtils.removePrefix(colorKey, "HEX:")) : Color.parseColor("#B5076B"));
                return;
            }
        }
    }

    /**
     * Only the second argument is used; it overwrites the target's offset.
     */
    @Override
    public void updateOffset(long first, long second, long third) {
        ((OffsetHolder) target).offset = second;
    }

    /**
     * Scales position by sampleRate / 1000000, turning a microsecond time into a sample index,
     * then clamps it to 0 through sampleCount - 1: position 500000 at 44100 gives 22050, and any
     * time past the end maps to the last sample.
     */
    @Override
    public long toClampedPosition(long position) {
        SampleSeekMap source = (SampleSeekMap) this.target;
        return FutureUtils.clamp((position * source.sampleRate) / 1000000L, 0L, source.sampleCount - 1L);
    }

    /**
     * Creates one selection entry per track index and pairs it with the override at the same
     * index; overrides needs at least group.length entries or indexing throws.
     */
    @Override
    public FixedList createTrackSelections(int groupIndex, TrackGroup group, int[] overrides) {
        TrackSelectorParams selector = (TrackSelectorParams) this.target;
        FixedList.Builder selections = FixedList.builder();
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            selections.add(new TrackSelectionEntry(groupIndex, group, trackIndex, selector, overrides[trackIndex]));
        }
        return selections.build();
    }

    /**
     * Reads SystemClock.elapsedRealtime, a monotonic clock that keeps counting in deep sleep, and
     * lets the target clock derive the position for that instant.
     */
    @Override
    public long getCurrentPosition() {
        return ((PositionClock) target).positionAt(SystemClock.elapsedRealtime());
    }

    /**
     * Receives content committed by an input method: requests read permission when asked, wraps
     * the content as clip data and offers it to the host view, returning true only when nothing is
     * handed back.
     */
    public boolean onCommitContent(InputContentInfo inputContent, int flags, Bundle bundle) {
        EditorView host = (EditorView) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and later, flag bit 0 triggers requestPermission; a failure is logged and
        // returns false, and on success the unwrapped content info goes into a copy of the extras,
        // leaving the caller's bundle unchanged.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((InputContent) inputContent.content).requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) inputContent.content).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContent description;
        ClipData data = new ClipData((description = (InputContent) inputContent.content).getDescription(), new ClipData.Item(description.getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and later use MultiTypeWrapper, and older levels fill a legacy builder directly;
        // both use source value 2.
        if (sdk >= 31) {
            builder = new MultiTypeWrapper(data, 2);
        } else {
            LegacyPayloadBuilder legacyBuilder = new LegacyPayloadBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = data;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(description.getLinkUri());
        builder.setExtras(bundle);
        // A null remainder from receiveContent counts as success; any returned payload yields
        // false.
        return ViewHelper.receiveContent(host, builder.build()) == null;
    }

    @Override
    public void invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 4 to 6 update the playback metrics recorder passed as value; 11, 12 and any other
        // kind notify a player event listener of cues, a state change or a generic event.
        switch (kind) {
            case 4: {
                FrameCounters source = (FrameCounters) target;
                PlaybackMetricsRecorder recorder = (PlaybackMetricsRecorder) value;
                // Kind 4 adds rather than assigns, so each call raises the totals again: 3 dropped
                // frames applied twice add 6.
                recorder.framesDropped += source.droppedFrames;
                recorder.rebufferCount += source.rebuffers;
                return;
            }
            case 5: {
                LoadState state = (LoadState) target;
                PlaybackMetricsRecorder recorder = (PlaybackMetricsRecorder) value;
                recorder.getClass();
                recorder.playbackState = state.code;
                return;
            }
            case 6: {
                ((PlaybackMetricsRecorder) value).getClass();
                return;
            }
            case 11: {
                CueGroup list = (CueGroup) target;
                ((PlayerEventListener) value).onItemsChanged(list);
                return;
            }
            case 12: {
                PlayerWrapper wrapper = (PlayerWrapper) target;
                ((PlayerEventListener) value).onStateChanged(wrapper.player.state);
                return;
            }
            default: {
                PlayerEvent event = (PlayerEvent) target;
                ((PlayerEventListener) value).onEvent(event);
                return;
            }
        }
    }

    @Override
    public void refreshLibrary() {
        // Reloads albums, genres, artists and playlists for the fragment's lifecycle owner, then
        // turns the refresh indicator off.
        LibraryFragment fragment = (LibraryFragment) this.target;
        LifecycleOwner key = fragment.r();
        fragment.viewModel.loadAlbums(key);
        LibraryViewModel holder = fragment.viewModel;
        holder.repository.getClass();
        ResultHandler3 handler = SongRepository.getGenres();
        ObservableResult observable = holder.genres;
        // Genre results are forwarded into the view model's genres holder, which must not be null.
        Objects.requireNonNull(observable);
        handler.observe(key, new ValueForwarder(observable, 0));
        fragment.viewModel.loadArtists(key);
        fragment.viewModel.loadPlaylists(key);
        ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
    }

    @Override
    public void dispatchSeek(long positionUs, ByteBuffer2 buffer) {
        KeyCodeConverter.dispatch(positionUs, buffer, ((SeekTarget) target).outputs);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        // Following View's IMPORTANT_FOR_ACCESSIBILITY constants, the end icon gets 2 (no) while
        // touch exploration is on and 1 (yes) otherwise; nothing changes without an anchor view or
        // when its input type is non-zero.
        DropdownArrow holder = (DropdownArrow) this.target;
        TextView textView = holder.anchorView;
        if (textView != null) {
            if (textView.getInputType() != 0) {
                return;
            }
            View view = holder.endIcon;
            int mode = z ? 2 : 1;
            WeakHashMap map = ViewHelper.viewMap;
            view.setImportantForAccessibility(mode);
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets) {
        // Pads the host with the left and right of type 519, the larger of the two tops of types
        // 519 and 128 (tops 24 and 0 give 24), and zero bottom, then returns insets with those
        // tops zeroed.
        View host = (View) this.target;
        int layoutMode = MainActivity.initMarker;
        InsetsImpl insets = windowInsets.impl;
        BoundsValue systemBars = insets.getInsets(519);
        BoundsValue imeInsets = insets.getInsets(128);
        int max = Math.max(systemBars.top, imeInsets.top);
        int left = systemBars.left;
        int right = systemBars.right;
        host.setPadding(left, max, right, 0);
        int sdk = Build.VERSION.SDK_INT;
        InsetsBuilder builder;
        // The builder for the running API level is chosen, checking the highest level first.
        if (sdk >= 36) {
            builder = new InsetsBuilder36(windowInsets);
        } else if (sdk >= 35) {
            builder = new InsetsBuilder35(windowInsets);
        } else if (sdk >= 34) {
            builder = new InsetsBuilder34(windowInsets);
        } else if (sdk >= 31) {
            builder = new InsetsBuilder31(windowInsets);
        } else if (sdk >= 30) {
            builder = new InsetsBuilder30(windowInsets);
        } else if (sdk >= 29) {
            builder = new InsetsBuilder29(windowInsets);
        } else {
            builder = new InsetsBuilder20(windowInsets);
        }
        // Tops are zeroed because the host's padding already covers them, while left, right and
        // bottom pass on; type 1 is cleared entirely.
        builder.setInsets(519, BoundsValue.of(left, 0, right, systemBars.bottom));
        builder.setInsets(1, BoundsValue.NONE);
        builder.setInsets(128, BoundsValue.of(imeInsets.left, 0, imeInsets.right, imeInsets.bottom));
        return builder.build();
    }
}
