/*
 * Bundles many unrelated callbacks into one object. The kind set at construction selects the
 * branch in the methods that switch on it (menu selection, network failure and network response).
 * Methods that read target cast it to the one type they expect, so an instance must be built with
 * a target that matches the interface it is invoked through; a mismatch shows up as a
 * ClassCastException at call time. The network callbacks handle podcast channel deletion and
 * editing, episode download and deletion, and, for any other kind, a bookmark sync. That sync
 * merges server bookmarks into local storage and then posts a completion task to the main thread.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.view.ViewConfigurationCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.interfaces.PlaylistCallback;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.Bookmark;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.PodcastEpisode;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;
import com.melrobex.tempus.ui.fragment.PlaylistPageFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TaskCallbacks implements EqualizerBackend, MenuCallback, FlingTarget, StreamListener, ItemsListener, PlaylistCallback, Callback, EventSink, DurationSource {
    /**
     * Selects the role in methods that switch on it; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Object the active role works on; its runtime type must match what the invoked method casts
     * it to.
     */
    public Object target;

    public TaskCallbacks(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public TaskCallbacks(EqualizerViewModel equalizerViewModel) {
        this.kind = 11;
        // getClass() throws NullPointerException on null, so a null view model fails here rather
        // than at first use.
        equalizerViewModel.getClass();
        this.target = equalizerViewModel;
    }

    public TaskCallbacks(PlayerControllerFragment parent, PlayerMediaController mediaController) {
        // Kind 14 keeps only the fragment as target.
        this.kind = 14;
        this.target = parent;
    }

    public TaskCallbacks(char c, int i) {
        // Target stays null, so this instance only suits methods that never read target.
        this.kind = i;
    }

    public TaskCallbacks(int kind, byte marker) {
        int i = kind;
        this.kind = i;
        // Kind picks the initial target. Kind 12 gets a MultiTypeHandler whose argument depends on
        // whether the SDK is at least 28, 29 gets an empty LinkedHashSet, 22 gets an empty
        // ReferenceQueueHolder, and any other kind gets a DelayHolder of 500L; the marker byte
        // only tells this overload apart from the others.
        if (i == 12) {
            int sdkInt = Build.VERSION.SDK_INT;
            this.target = sdkInt >= 28 ? new MultiTypeHandler(20) : new MultiTypeHandler(21);
        } else if (i == 29) {
            this.target = new LinkedHashSet<>();
        } else if (i != 22) {
            this.target = new DelayHolder(500L);
        } else {
            this.target = new ReferenceQueueHolder(null);
        }
    }

    public TaskCallbacks(int initialCapacity) {
        this.kind = 8;
        // new int[initialCapacity] is zero-filled, so the list starts with that many zeros rather
        // than empty.
        this.target = IntLists.of(new int[initialCapacity]);
    }

    /**
     * Turns the current pointer batch into PointerChange records keyed by id, pairing each pointer
     * with what was remembered about it on the previous call. Target carries that memory between
     * calls, so batches must arrive in event order for the previous values to be right.
     */
    @Override
    public TaggedPair mergeTrackState(SubsonicClient subsonicClient, ComposeHostView composeHostView) {
        ReferenceQueueHolder previousStates = (ReferenceQueueHolder) this.target;
        List pointers = (List) subsonicClient.first;
        ReferenceQueueHolder changes = new ReferenceQueueHolder(pointers.size());
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerData pointer = (PointerData) pointers.get(i);
            long id = pointer.id;
            // A pointer with no stored state (first sighting, or one that was up last time) uses
            // its own uptime and position as its previous values and counts as previously up.
            PointerState previous = (PointerState) previousStates.get(id);
            long previousUptime = pointer.uptime;
            long previousPosition = pointer.position;
            boolean previousDown = false;
            if (previous != null) {
                previousUptime = previous.uptime;
                // Stored positions are kept in screen coordinates and are mapped to local
                // coordinates only when they are read.
                previousPosition = composeHostView.screenToLocal(previous.screenPosition);
                previousDown = previous.down;
            }
            changes.put(id, new PointerChange(pointer.id, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime, previousPosition, previousDown, pointer.type, pointer.history, pointer.scrollDelta, pointer.originalPosition, pointer.pointerButtons, pointer.classification));
            boolean down = pointer.down;
            // Only pointers that are still down are remembered; lifting removes the entry so a
            // later press with the same id starts fresh. Example: id 3 down at uptime 100 is
            // stored, the next call reports previousUptime 100 and previousDown true, and when it
            // comes up its entry is removed.
            if (down) {
                previousStates.put(id, new PointerState(pointer.uptime, pointer.screenPosition, down));
            } else {
                previousStates.remove(id);
            }
        }
        // Each pointer in the batch yields exactly one change, and the original client object
        // travels along in the pair.
        return new TaggedPair(23, changes, subsonicClient);
    }

    @Override
    public void onActionDone(StreamEvent event) {
        StreamPeriod streamPeriod = (StreamPeriod) event;
        ((SubscriptionObserver) this.target).owner.session.stages.stage(3).finish();
    }

    @Override
    public void onRequestResult(StreamPeriod streamPeriod) {
        EventDispatcher dispatcher = ((SubscriptionObserver) this.target).owner.session.dispatcher;
        StreamResult result = streamPeriod.getResult();
        ((SubscriptionObserver) this.target).owner.config.getClass();
        EventQueue queue = dispatcher.queue;
        synchronized (queue.lock) {
            PendingEvents pending = queue.pending;
            pending.getClass();
            pending.add(new ResultEvent(result));
        }
        ((SubscriptionObserver) this.target).owner.session.flush();
    }

    @Override
    public void onSuccess() {
        ((PlaylistEditorViewModel) this.target).messageRes.postValue(R.string.playlist_editor_dialog_action_save_success);
    }

    @Override
    public void onError() {
        ((PlaylistEditorViewModel) this.target).messageRes.postValue(R.string.playlist_editor_dialog_action_save_failure);
    }

    @Override
    public void onRenamed(String name) {
        PlaylistPageFragment playlistPageFragment = (PlaylistPageFragment) this.target;
        playlistPageFragment.playlistPageViewModel.playlist.setName(name);
        PlaylistPageBinding binding = playlistPageFragment.bind;
        if (binding != null) {
            binding.toolbar.setTitle(name);
            playlistPageFragment.bind.playlistTitleLabel.setText(name);
        }
    }

    /**
     * Flips y against the viewport extent chosen by orientation, where the viewport size is a
     * packed long. Ordinal 0 reads its low 32 bits and ordinal 1 its high 32 bits. Example: packed
     * 0x0000032000000258 gives 600 for ordinal 0 and 800 for ordinal 1, so with y = 100 and
     * ordinal 0 the result is (x, 500).
     */
    public ScreenPoint computeOffset(ItemPoint point) {
        point.getClass();
        float x = point.x;
        float y = point.y;
        ListLayoutInfo layoutInfo = (ListLayoutInfo) this.target;
        int ordinal = layoutInfo.orientation.ordinal();
        long viewportSize;
        if (ordinal == 0) {
            viewportSize = layoutInfo.getViewportSize() & 4294967295L;
        } else if (ordinal == 1) {
            viewportSize = layoutInfo.getViewportSize() >> 32;
        } else {
            KotlinErrors.noWhenBranchMatched();
            return null;
        }
        return new ScreenPoint(x, (int) viewportSize - y);
    }

    @Override
    public void onComplete() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onEvent(int i, Object obj) {
        int resultCode = i;
        Object data = obj;
        String str = "";
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public void onMenuChanged(Item item) {
        int kind = this.kind;
    }

    @Override
    public boolean onMenuItemSelected(Item item, MenuItem menuItem) {
        boolean z = true;
        switch (this.kind) {
            case 5:
                NavigationBarView.OnItemSelectedListener selectedListener = (NavigationBarView.OnItemSelectedListener) Reflect.get((BottomNavigationView) this.target, "selectedListener");
                if (selectedListener == null || selectedListener.onNavigationItemSelected(menuItem)) {
                    return false;
                }
                return true;
            default:
                PlayerMenuListener menuListener = (PlayerMenuListener) ((SubscriptionHandle) this.target).listener;
                // Without a listener the item counts as not handled.
                if (menuListener == null) {
                    z = false;
                } else {
                    PlayerControllerFragment playerControllerFragment = menuListener.fragment;
                    if (menuItem.getItemId() == R.id.action_lan_playback) {
                        CoroutineSupport.openLanPlayback(playerControllerFragment.requireActivity());
                    } else if (menuItem.getItemId() == R.id.action_open_equalizer) {
                        // While the service controller is busy the equalizer is not opened and a
                        // long toast is shown instead.
                        if (ServiceController.getInstance().busy) {
                            Toast.makeText(playerControllerFragment.requireContext(), R.string.lan_receiver_audio_settings, Toast.LENGTH_LONG).show();
                        } else {
                            NavHostFragment.findNavController(playerControllerFragment).navigate(R.id.equalizerFragment, null, new NavOptions(true, false, R.id.equalizerFragment, true, false, -1, -1, -1, -1));
                            MainActivity mainActivity = playerControllerFragment.activity;
                            // The bottom sheet is collapsed only if the fragment still holds its
                            // activity reference.
                            if (mainActivity != null) {
                                mainActivity.collapseBottomSheet();
                            }
                        }
                    } else if (menuItem.getItemId() == R.id.action_add_to_playlist) {
                        // The current track is wrapped in a one-element list under TRACKS_OBJECT
                        // for the chooser dialog. With no current media nothing opens, yet the
                        // item still counts as handled.
                        Child child = (Child) playerControllerFragment.playerBottomSheetViewModel.currentMedia.getValue();
                        if (child != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("TRACKS_OBJECT", new ArrayList<>(Collections.singletonList(child)));
                            PlaylistChooserDialog playlistChooserDialog = new PlaylistChooserDialog();
                            playlistChooserDialog.setArguments(bundle);
                            playlistChooserDialog.show(playerControllerFragment.requireActivity().getSupportFragmentManager(), null);
                        }
                    } else {
                        // Menu ids not listed above fall through as not handled.
                        z = false;
                    }
                }
                return z;
        }
    }

    private void onMenuDismissed(Item item) {
    }

    private void onMenuClosed(Item item) {
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 18:
                Application application = ((PodcastChannelBottomSheetViewModel) this.target).application;
                application.getClass();
                Toast.makeText(application, "Network error: " + th.getMessage(), Toast.LENGTH_LONG).show();
                break;
            case 19:
                ((PodcastChannelEditorViewModel) this.target).showMessage("Network error: " + th.getMessage());
                Log.e("PodcastChannelEditorViewModel", "Network error", th);
                break;
            case 20:
                Log.e("PodcastChannelPageViewModel", "downloadPodcastEpisode network error", th);
                break;
            case 21:
                Log.e("PodcastEpisodeBottomSheetViewModel", "deletePodcastEpisode network error", th);
                break;
            default:
                Log.e("QueueRepository", "syncBookmarks failed", th);
                SyncCompletionTask syncCompletionTask = (SyncCompletionTask) this.target;
                new Handler(Looper.getMainLooper()).post(syncCompletionTask);
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 18:
                PodcastChannelBottomSheetViewModel channelSheetViewModel = (PodcastChannelBottomSheetViewModel) this.target;
                // HTTP 501 is checked before any success test and reported as the server lacking
                // podcast support.
                if (response.code() != 501) {
                    // A successful response whose status is not ok shows nothing and falls through
                    // to the break below.
                    if (response.isSuccessful() && response.body() != null) {
                        if ("ok".equals(((ApiResponse) response.body()).getSubsonicResponse().getStatus())) {
                            Application application = channelSheetViewModel.application;
                            application.getClass();
                            Toast.makeText(application, "Podcast channel deleted", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        // Builds a message such as HTTP error: 404 - Not found, appending the
                        // error body only when it is non-empty. If reading the body throws, the
                        // bare code message is still shown.
                        String message = "HTTP error: " + response.code();
                        if (response.errorBody() != null) {
                            try {
                                String errorText = response.errorBody().string();
                                if (!errorText.isEmpty()) {
                                    message = message + " - " + errorText;
                                }
                            } catch (IOException e) {
                                Log.e("PodcastChannelBottomSheetViewModel", "Error reading error body", e);
                            }
                        }
                        Application application2 = channelSheetViewModel.application;
                        application2.getClass();
                        Toast.makeText(application2, message, Toast.LENGTH_LONG).show();
                        break;
                    }
                } else {
                    Application application3 = channelSheetViewModel.application;
                    application3.getClass();
                    Toast.makeText(application3, "Podcasts are not supported by this server", Toast.LENGTH_LONG).show();
                    break;
                }
                break;
            case 19:
                PodcastChannelEditorViewModel channelEditorViewModel = (PodcastChannelEditorViewModel) this.target;
                if (response.code() != 501) {
                    if (response.isSuccessful() && response.body() != null) {
                        if ("ok".equals(((ApiResponse) response.body()).getSubsonicResponse().getStatus())) {
                            // setValue, unlike postValue, requires this callback to run on the
                            // main thread.
                            channelEditorViewModel.saved.setValue(Boolean.TRUE);
                            break;
                        }
                    } else {
                        String message2 = "HTTP error: " + response.code();
                        if (response.errorBody() != null) {
                            try {
                                String errorText2 = response.errorBody().string();
                                if (!errorText2.isEmpty()) {
                                    message2 = message2 + " - " + errorText2;
                                }
                            } catch (IOException e2) {
                                Log.e("PodcastChannelEditorViewModel", "Error reading error body", e2);
                            }
                        }
                        channelEditorViewModel.showMessage(message2);
                        break;
                    }
                } else {
                    Context context = channelEditorViewModel.context;
                    context.getClass();
                    channelEditorViewModel.showMessage(context.getString(R.string.podcast_channel_not_supported_snackbar));
                    break;
                }
                break;
            case 20:
                // Unlike 18 and 19, this also requires a non-null Subsonic response, and it only
                // logs the outcome. Target is the episode whose id goes into the log.
                if (response.isSuccessful() && response.body() != null && ((ApiResponse) response.body()).getSubsonicResponse() != null && "ok".equals(((ApiResponse) response.body()).getSubsonicResponse().getStatus())) {
                    Log.d("PodcastChannelPageViewModel", "downloadPodcastEpisode successful for id: " + ((PodcastEpisode) this.target).getId());
                } else {
                    Log.e("PodcastChannelPageViewModel", "downloadPodcastEpisode failed with code: " + response.code());
                }
                break;
            case 21:
                // Same success test as kind 20; only success is shown to the user, and a failure
                // is just logged with its HTTP code.
                if (response.isSuccessful() && response.body() != null && ((ApiResponse) response.body()).getSubsonicResponse() != null && "ok".equals(((ApiResponse) response.body()).getSubsonicResponse().getStatus())) {
                    PodcastEpisodeBottomSheetViewModel episodeSheetViewModel = (PodcastEpisodeBottomSheetViewModel) this.target;
                    Application application4 = episodeSheetViewModel.application;
                    application4.getClass();
                    Toast.makeText(application4, "Podcast episode deleted", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("PodcastEpisodeBottomSheetViewModel", "deletePodcastEpisode failed with code: " + response.code());
                }
                break;
            default:
                SyncCompletionTask syncCompletionTask = (SyncCompletionTask) this.target;
                // A bookmark sync response that is not successful, or that has no bookmarks, skips
                // merging but still reaches the post below.
                if (response.isSuccessful() && response.body() != null && ((ApiResponse) response.body()).getSubsonicResponse() != null) {
                    List<Bookmark> bookmarks = ((ApiResponse) response.body()).getSubsonicResponse().getBookmarks() != null ? ((ApiResponse) response.body()).getSubsonicResponse().getBookmarks().getBookmarks() : null;
                    if (bookmarks != null) {
                        HashMap<String, TrackItem> remoteItems = new HashMap<>();
                        for (Bookmark bookmark : bookmarks) {
                            Child entry = bookmark.getEntry();
                            // Bookmarks without an entry id, or with a position of 0 or below, are
                            // skipped. A bookmark with no changed time is stamped with the current
                            // time.
                            if (entry != null && entry.getId() != null && bookmark.getPosition() > 0L) {
                                long time = bookmark.getChanged() != null ? bookmark.getChanged().getTime() : System.currentTimeMillis();
                                // A later bookmark with the same entry id replaces an earlier one
                                // in this map.
                                remoteItems.put(entry.getId(), new TrackItem(entry.getId(), bookmark.getPosition(), entry.getTitle(), entry.getAlbum(), entry.getArtist(), entry.getAlbumId(), entry.getCoverArtId(), entry.getType(), time));
                            }
                        }
                        // Local storage is loaded and rewritten only when at least one usable
                        // remote bookmark exists.
                        if (!remoteItems.isEmpty()) {
                            Map<String, TrackItem> localItems = FeatureFlags2.loadBookmarks();
                            for (Map.Entry<String, TrackItem> remoteEntry : remoteItems.entrySet()) {
                                String key = remoteEntry.getKey();
                                TrackItem remoteItem = remoteEntry.getValue();
                                TrackItem localItem = localItems.get(key);
                                // a newer local bookmark wins over the remote one
                                if (localItem == null || remoteItem.changedAt >= localItem.changedAt) {
                                    // Ties go to the remote copy: a remote changedAt of 1000
                                    // replaces a local 1000, while a local 1200 is kept.
                                    localItems.put(key, remoteItem);
                                }
                            }
                            // Writes back the whole merged map, including local entries that have
                            // no remote counterpart.
                            FeatureFlags2.saveBookmarks(localItems);
                        }
                    }
                }
                new Handler(Looper.getMainLooper()).post(syncCompletionTask);
                break;
        }
    }

    @Override
    public long getDuration() {
        return ((DurationValue) this.target).duration;
    }

    public final ArrayList buildItems() {
        // Wraps each visible item together with the layout's orientation, keeping iteration order.
        ListLayoutInfo layoutInfo = (ListLayoutInfo) this.target;
        Orientation orientation = layoutInfo.orientation;
        Iterable visibleItems = layoutInfo.visibleItems;
        ArrayList items = new ArrayList(CollectionUtils.collectionSizeOrDefault(visibleItems, 10));
        for (VisibleItem visibleItem : (Iterable<VisibleItem>) visibleItems) {
            items.add(new ItemInfo(visibleItem, orientation));
        }
        return items;
    }

    @Override
    public final void clearEqProfile(Context context, int i) {
        ((EqualizerViewModel) this.target).parametricProfile = null;
    }

    @Override
    public final float getScrollFactor() {
        return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(((NestedScrollView) this.target).getContext()), ((NestedScrollView) this.target).getContext());
    }

    @Override
    public final short getMinValue() {
        return (short) 0;
    }

    @Override
    public final void onRangeChanged(short s, short s2) {
    }

    @Override
    public final Integer getIntValue(short s) {
        return null;
    }

    @Override
    public final Short getGainOrNull(short s) {
        return null;
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final short[] getBandLevels() {
        return null;
    }

    @Override
    public final boolean restoreEqProfile(Context context, int i) {
        String savedProfile = PreferenceReader.getString("parametric_eq_profile", null);
        ParametricEq profile = null;
        if (savedProfile != null) {
            profile = AppUtils.parseParametricEq(savedProfile);
        }
        ((EqualizerViewModel) this.target).parametricProfile = profile;
        return profile != null;
    }

    /**
     * A drawer toggle is installed only in landscape (configuration orientation 2). Each call in
     * landscape adds a new toggle as a separate drawer listener.
     */
    public final void setupDrawerToggle(WindowHost windowHost, MaterialToolbar materialToolbar) {
        DrawerLayout drawerLayout = (DrawerLayout) ((ActionModeWrapper2) this.target).drawerLayout;
        if (windowHost.getResources().getConfiguration().orientation == 2) {
            DrawerToggle drawerToggle = new DrawerToggle(windowHost, drawerLayout, materialToolbar);
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        }
    }

    @Override
    public final boolean scrollBy(float f) {
        if (f == 0.0f) {
            return false;
        }
        stopScroll();
        ((NestedScrollView) this.target).fling((int) f);
        return true;
    }

    @Override
    public final void stopScroll() {
        ((NestedScrollView) this.target).smoothScrollBy(0, 0);
    }

    public final void setBottomBarVisible(boolean z) {
        ActionModeWrapper2 actionModeWrapper2 = (ActionModeWrapper2) this.target;
        // 0 is View.VISIBLE and 8 is View.GONE, and the value is applied to the navigation bar and
        // the player container together.
        int i = z ? 0 : 8;
        ((BottomNavigationView) actionModeWrapper2.bottomNavigation).setVisibility(i);
        ((FrameLayout) actionModeWrapper2.playerContainer).setVisibility(i);
    }

    /**
     * Chooses the system bars controller by SDK level (35 and up, 30 to 34, 26 to 29, below 26).
     * It then hides both bar types when z is true or shows them when it is false, and sets a
     * matching bars behavior.
     */
    public final void setSystemBarsAppearance(WindowHost windowHost, boolean z) {
        Window window = windowHost.getWindow();
        CallbackHolder keyboardController = new CallbackHolder(window.getDecorView());
        SystemBarsController controller;
        int i = Build.VERSION.SDK_INT;
        if (i < 35) {
            if (i >= 30) {
                controller = new InsetsControllerApi30(window, keyboardController);
            } else if (i >= 26) {
                controller = new InsetsControllerApi26(window, keyboardController);
            } else {
                controller = new InsetsControllerBase(window, keyboardController);
            }
        } else {
            controller = new WindowInsetsControllerCompatImpl(window, keyboardController);
        }
        if (z) {
            controller.hide(2);
            controller.hide(1);
            controller.setSystemBarsBehavior(1);
        } else {
            controller.show(2);
            controller.show(1);
            controller.setSystemBarsBehavior(2);
        }
    }
}
