/*
 * Bundles many deferred actions into one Runnable: each instance stores a kind and a target, and
 * run casts the target to the type that kind expects and performs that action. A caller must pair
 * kind and target correctly, or run fails with a ClassCastException. Kinds 0 to 28 have their own
 * branches, and any other kind restores a fragment host's saved state. Every throwable raised
 * inside run, checked or not, is caught once and rethrown unchanged through rethrow. Kind 28 calls
 * loadEmojiTypeface, which builds an emoji typeface and reports success or failure to the loader's
 * callback under the loader's lock.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.ui.DefaultTimeBar;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.ui.fragment.DirectoryFragment;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.AlbumBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.skydoves.colorpickerview.ColorPickerView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

// Runs one of several deferred actions on target, selected by kind.
public final class SimpleTask implements Runnable {
    /**
     * Selects the branch taken in run; it is final, so a task always performs the same action each
     * time it runs.
     */
    public final int kind;
    /**
     * The object the chosen action works on; its required type depends on kind, for example kind 9
     * expects a MediaService and kind 21 a DirectoryFragment.
     */
    public final Object target;

    /**
     * Kind is fixed at 26 here, so run sends the analytics event through the owner's
     * AnalyticsDispatcher.
     */
    public SimpleTask(PlayerCore owner, int variant) {
        this.kind = 26;
        this.target = owner;
    }

    /**
     * General form; any int is accepted, and values outside 0 to 28 fall to the default branch,
     * which treats target as a FragmentHost.
     */
    public SimpleTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind 27 task whose target is the queued message itself rather than the owner.
     */
    public SimpleTask(PlayerCore owner, QueuedMessage target) {
        this(27, target);
    }

    @Override
    public final void run() {
        // The try covers every branch, so any failure reaches the single catch at the end and is
        // rethrown unchanged.
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                // Kind 0 just forwards to the DeferredAction's own run.
                case 0 -> ((DeferredAction) target).run();
                case 1 -> {
                    Activity activity = (Activity) target;
                    // A finishing activity is left alone, and no relaunch is attempted.
                    if (!activity.isFinishing()) {
                        Handler handler = ActivityRelauncher.mainHandler;
                        Method method = ActivityRelauncher.relaunchMethod;
                        int sdk = Build.VERSION.SDK_INT;
                        // From SDK 28 on, a plain recreate is used and the reflective path is
                        // never touched.
                        if (sdk >= 28) {
                            activity.recreate();
                            break;
                        }
                        try {
                            // Below 28, SDK 26 and 27 need the reflected relaunch method, and
                            // every SDK needs at least one stop method; otherwise the block is
                            // skipped and the fallback recreate runs, so for example SDK 27 with a
                            // null method goes straight to recreate.
                            if ((sdk != 26 && sdk != 27 || method != null)
                                    && (ActivityRelauncher.stopMethod != null || ActivityRelauncher.legacyStopMethod != null)) {
                                Object token = ActivityRelauncher.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = ActivityRelauncher.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        var application = activity.getApplication();
                                        RecreationCallbacks callback = new RecreationCallbacks(activity);
                                        // The lifecycle callback is registered before the relaunch
                                        // starts, and a task carrying the callback and the
                                        // activity token is posted to the main handler.
                                        application.registerActivityLifecycleCallbacks(callback);
                                        handler.post(new TaskRunnable(2, callback, token));
                                        boolean useRelaunchMethod = sdk == 26 || sdk == 27;
                                        try {
                                            if (useRelaunchMethod) {
                                                Integer num = 0;
                                                Boolean bool = Boolean.FALSE;
                                                // On SDK 26 and 27 the relaunch is done by invoking
                                                // the reflected method on the main-thread object
                                                // with the token, a zero and false flags.
                                                method.invoke(mainThread, token, null, null, num, bool, null, null, bool, bool);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so this follow-up task with the
                                            // application and callback is queued whether the
                                            // relaunch returns or throws.
                                            handler.post(new TaskRunnable(3, application, callback));
                                        }
                                        // Leaves the switch so that the fallback recreate below is
                                        // not run a second time.
                                        break;
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                            // any failure falls back to a plain recreate below
                        }
                        // Reached when the reflective path is unavailable, when the token or main
                        // thread is null, or when any step throws.
                        activity.recreate();
                    }
                }
                case 2 -> {
                    AlbumBottomSheetDialog dialog = (AlbumBottomSheetDialog) target;
                    // Kind 2 closes the album sheet.
                    dialog.dismissSheet();
                }
                // Kind 3 feeds the consumer an empty immutable list.
                case 3 -> ((Consumer) target).accept(Collections.EMPTY_LIST);
                case 4 -> {
                    SemanticsAccessibilityDelegate host = (SemanticsAccessibilityDelegate) target;
                    // Layout is forced before the semantics check so that the check sees current
                    // nodes, and each trace section is closed in finally even if its step throws.
                    Trace.beginSection("Compose:semantics:measureAndLayout");
                    try {
                        host.view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                    try {
                        host.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    // Cleared only after both steps return; if either throws, the pending flag
                    // stays true.
                    host.semanticsCheckPending = false;
                }
                case 5 -> {
                    ContentCaptureTracker owner = (ContentCaptureTracker) target;
                    // When content capture is disabled, nothing runs and changeCheckPending stays
                    // set.
                    if (owner.isContentCaptureEnabled()) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            ComposeHostView view = owner.view;
                            view.measureAndLayout(true);
                            IntHashSet set = owner.previousSemanticsIds;
                            int[] values = set.elements;
                            long[] array = set.metadata;
                            int i = 0;
                            // Index of the final metadata word; an array of length 1 gives -1,
                            // which skips the scan entirely.
                            int last = array.length - 2;
                            // scan the occupied slots of the set for nodes that are gone
                            if (last >= 0) {
                                while (true) {
                                    long word = array[i];
                                    // A word that fails this mask test is skipped whole; otherwise
                                    // its eight bytes are examined lowest first, with the shift by
                                    // 8 moving to the next byte.
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // The limit is 8 for every word before the last and 7 for
                                        // the last: with i equal to last, ~0 is -1, -1 >>> 31 is
                                        // 1, and 8 - 1 gives 7.
                                        int limit = 8 - (~(i - last) >>> 31);
                                        for (int j = 0; j < limit; j++) {
                                            // A byte below 128 marks an occupied slot, whose id
                                            // sits at index i*8 + j in elements.
                                            if ((255 & word) < 128) {
                                                int value = values[(i << 3) + j];
                                                // An id from the previous pass that is missing from
                                                // the current nodes yields a VIEW_DISAPPEAR event
                                                // and a signal on the bounds channel.
                                                if (!owner.currentSemanticsNodes().containsKey(value)) {
                                                    owner.pendingEvents.add(new ContentCaptureEvent(value, owner.eventTime, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                    owner.boundsChannel.offer(UnitValue.INSTANCE);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last word gives a limit other than 8, so the
                                        // scan ends right after it.
                                        if (limit != 8) {
                                            break;
                                        }
                                    }
                                    // This check ends the loop when the last word fails the mask
                                    // test and so never reaches the limit check.
                                    if (i == last) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                // Appear events are computed by comparing the current root with
                                // the previous root.
                                owner.sendAppearEvents(view.getSemanticsOwner().getRootNode(), owner.previousRoot);
                            } finally {
                                Trace.endSection();
                            }
                            // The current nodes become the baseline only after disappear and
                            // appear events are queued against the old one; the events are then
                            // flushed and the pending flag is cleared.
                            owner.updatePreviousNodes(owner.currentSemanticsNodes());
                            owner.flushPendingEvents();
                            owner.changeCheckPending = false;
                        } finally {
                            Trace.endSection();
                        }

                    }
                }
                case 6 -> {
                    CountdownTracker holder = (CountdownTracker) target;
                    // The decrement happens under the lock, and a finished holder ignores further
                    // calls; for example pendingCount 1 becomes 0 and completes, while
                    // pendingCount 0 becomes -1 and records an IllegalStateException as the
                    // failure without completing.
                    synchronized (holder.lock) {
                        if (!holder.finished) {
                            long n = holder.pendingCount - 1;
                            holder.pendingCount = n;
                            if (n <= 0) {
                                if (n < 0) {
                                    IllegalStateException exception = new IllegalStateException();
                                    synchronized (holder.lock) {
                                        holder.failure = exception;
                                    }
                                } else {
                                    holder.complete();
                                }
                            }
                        }
                    }
                }
                case 7 -> {
                    DeferredStateUpdate task = (DeferredStateUpdate) target;
                    // The state is applied only if task.state.active is still true at the time the
                    // task runs.
                    if (task.state.active) {
                        task.owner.controller.applyState(3, false);
                    }
                }
                // Kind 8 delivers -1 together with a new FragmentLog to the result sink.
                case 8 -> ((ResultSink) target).deliver(-1, new FragmentLog(8));
                case 9 -> ((MediaService) target).refreshPlayback();
                case 10 -> {
                    PlayerHolder holder = (PlayerHolder) target;
                    // The pending reference is cleared before the sheet state changes, which marks
                    // this posted task as consumed.
                    holder.pendingRunnable = null;
                    ((BottomSheetBehavior) holder.sheetBehavior).setState(4);
                }
                // Kind 11 refreshes the search field with the flag set to true.
                case 11 -> ((SearchFieldHolder) target).refresh(true);
                case 12 -> {
                    ColorPickerView pickerView = (ColorPickerView) target;
                    int pickerConstant = 0;
                    // The listener is fired with the current color first, and then
                    // notifyToFlagView is called by name with the selected point.
                    pickerView.fireColorListener(pickerView.getColor(), true);
                    Reflect.call(pickerView, "notifyToFlagView", pickerView.getSelectedPoint());
                }
                case 13 -> {
                    FrameDrawWaiter waiter = (FrameDrawWaiter) target;
                    // The pending runnable runs at most once, and it is cleared only after it
                    // returns, so if it throws it stays set.
                    Runnable r = waiter.pending;
                    if (r != null) {
                        r.run();
                        waiter.pending = null;
                    }
                }
                // Kind 14 hands the update to the static PostedUpdate.apply.
                case 14 -> PostedUpdate.apply((PostedUpdate) target);
                case 15 -> {
                    AnalyticsDispatcher owner = (AnalyticsDispatcher) target;
                    // The event is sent before the listeners are released, so they can still
                    // receive it.
                    owner.sendEvent(owner.createEventTime(), 1028, new AnalyticsEvent(4));
                    owner.listeners.release();
                }
                case 16 -> {
                    StatsFlusher owner = (StatsFlusher) target;
                    // A flush happens only once elapsedMs reaches 300000, so for example 299999
                    // does nothing; the counter is then reset to 0.
                    if (owner.elapsedMs >= 300000) {
                        owner.sink.flush();
                        owner.elapsedMs = 0;
                    }
                }
                case 17 -> {
                    SurfaceReleaseTask owner = (SurfaceReleaseTask) target;
                    // The done flag makes the detach and the removal happen once, so a second run
                    // does nothing; a null surface skips only the detach.
                    if (!owner.done) {
                        SurfaceHandle surface = owner.surface;
                        if (surface != null) {
                            surface.detach(owner.token);
                        }
                        owner.manager.pendingTasks.remove(owner);
                        owner.done = true;
                    }
                }
                case 18 -> {
                    RenderEngine engine = (RenderEngine) target;
                    // Kind 18 clears the engine's output by passing null.
                    engine.setOutput(null);
                }
                case 19 -> {
                    DefaultTimeBar bar = (DefaultTimeBar) target;
                    int timeBarConstant = 0;
                    // Kind 19 calls stopScrubbing by name on the time bar, passing false.
                    Reflect.call(bar, "stopScrubbing", false);
                }
                // Kind 20 invalidates the refresher's updater.
                case 20 -> ((SessionRefresher) target).updater.invalidate();
                case 21 -> {
                    FragmentHost host = (DirectoryFragment) target;
                    // Kind 21 shows a short toast using the fragment's context and string
                    // resource.
                    Toast.makeText(host.requireContext(), host.getString(R.string.folder_play_no_songs), Toast.LENGTH_SHORT).show();
                }
                case 22 -> ((DownloadNotifier) target).showDownloadNotification();
                case 23 -> {
                    DownloadCleanupTask proxyDownloadTask = (DownloadCleanupTask) target;
                    DownloadRepository proxyDownloadManager = proxyDownloadTask.repository;
                    ResultHandler3 proxyDownloadResultHandler = proxyDownloadTask.result;
                    // With no current server, the handler gets -1 and no download is examined.
                    if (FeatureFlags2.currentServer() == null) {
                        proxyDownloadResultHandler.post(-1);
                        return;
                    }
                    List<Download> downloads = proxyDownloadManager.getAll();
                    if (downloads != null && !downloads.isEmpty()) {
                        List<Download> toRemove = new ArrayList<>();
                        for (Download download : downloads) {
                            String uri = download.getDownloadUri();
                            // Only downloads whose URI is non-empty and has a content scheme,
                            // matched case-insensitively, are checked; all others are kept.
                            if (uri != null && !uri.isEmpty()) {
                                Uri parse = Uri.parse(uri);
                                if (parse.getScheme() != null && parse.getScheme().equalsIgnoreCase("content")) {
                                    ContentFile tempFile = null;
                                    // A SecurityException while the file handle is built leaves
                                    // tempFile null, which counts as a missing file.
                                    try {
                                        Application application = proxyDownloadTask.application;
                                        tempFile = new ContentFile();
                                        tempFile.context = application;
                                        tempFile.uri = parse;
                                    } catch (SecurityException ignored) {
                                        tempFile = null;
                                    }
                                    if (tempFile == null || !tempFile.exists()) {
                                        toRemove.add(download);
                                    }
                                }
                            }
                        }

                        // Each removed download is untracked, their ids are deleted on the
                        // repository executor, and the tracker is persisted; the handler then gets
                        // the count, so three downloads with one missing content file post 1.
                        if (!toRemove.isEmpty()) {
                            List<Object> ids = new ArrayList<>();
                            for (Download download : toRemove) {
                                ids.add(download.getId());
                                DownloadTracker.untrack(download);
                            }
                            TaskRunnable removeTask = new TaskRunnable(8, proxyDownloadManager.dao, ids);
                            DownloadRepository.executor.execute(removeTask);
                            DownloadTracker.persist();
                            proxyDownloadResultHandler.post(ids.size());
                            return;
                        } else {
                            proxyDownloadResultHandler.post(0);
                            return;
                        }
                    } else {
                        proxyDownloadResultHandler.post(0);
                        return;
                    }
                }
                case 24 -> {
                    DropdownArrow holder = (DropdownArrow) target;
                    boolean isDevicePopupShowing = holder.anchorView.isPopupShowing();
                    // The callback sees the new showing state while popupShowing still holds the
                    // old one, so it can compare the two.
                    holder.onPopupStateChanged(isDevicePopupShowing);
                    holder.popupShowing = isDevicePopupShowing;
                }
                case 25 -> {
                    PlayerImpl player = (PlayerImpl) target;
                    FloatTrack audioState = player.audioState;
                    Context context = player.context;
                    String deviceLabel = FutureUtils.deviceLabel;
                    int audioSessionId = AudioManagers.get(context).generateAudioSessionId();
                    // A -1 from generateAudioSessionId is replaced with 0 before it is stored and
                    // sent.
                    if (audioSessionId == -1) {
                        audioSessionId = 0;
                    }
                    Integer sessionId = audioSessionId;
                    audioState.audioSessionId = sessionId;
                    var notifyTask = new CountDownRunner(audioState, sessionId, 0);
                    ExecutorQueue queue = (ExecutorQueue) audioState.listenerQueue;
                    // The notification is posted only while the queue's handler thread is alive;
                    // otherwise the id is stored but no listener is told.
                    if (queue.handler.getLooper().getThread().isAlive()) {
                        queue.post(notifyTask);
                    }
                }
                case 26 -> {
                    AnalyticsDispatcher analytics = ((PlayerCore) target).analytics;
                    // Kind 26 sends an event through the player core's analytics dispatcher.
                    analytics.sendEvent(analytics.createEventTime(), 1034, new UnreachableGuard(17));
                }
                case 27 -> {
                    QueuedMessage holder = (QueuedMessage) target;
                    try {
                        // waits for any thread that currently holds the message's lock
                        synchronized (holder) {
                        }
                        try {
                            holder.target.handleMessage(holder.type, holder.payload);
                        } finally {
                            // Runs in finally, so the message is marked processed even when
                            // handleMessage throws.
                            holder.markProcessed(true);
                        }
                    } catch (ExoPlaybackException e) {
                        // An ExoPlaybackException is logged and then passed to
                        // UnreachableGuard.throwWrapped.
                        FeatureFlags2.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        UnreachableGuard.throwWrapped(e);
                    }
                }
                case 28 -> loadEmojiTypeface();
                default -> {
                    // Any kind outside 0 to 28 lands here: the saved bundle is restored into the
                    // child controller's registry and then dropped, so a later run passes null
                    // rather than the same bundle.
                    FragmentHost host = (FragmentHost) target;
                    ChildStateController controller = host.childController;
                    Bundle bundle = host.savedState;
                    controller.registry.restore(bundle);
                    host.savedState = null;
                }
            }

        } catch (Throwable failure) {
            // rethrow lets a checked failure leave run without wrapping, so the caller sees the
            // original throwable.
            throw rethrow(failure);
        }
    }

    /**
     * Fetches the emoji font, builds a typeface and a metadata repository from it, and hands the
     * result to the loader's callback; it returns at once if the callback is already null. Once
     * the fetch starts, the success path and the catch path each end with cleanUp.
     */
    private final void loadEmojiTypeface() {
        EmojiFontLoader emojiLoader = (EmojiFontLoader) target;
        synchronized (emojiLoader.lock) {
            if (emojiLoader.callback == null) {
                return;
            }
        }
        try {
            FontFetchResult result = emojiLoader.fetchFonts();
            int acquireResult = result.statusCode;
            // Status 2 only passes through the lock once, waiting for any thread that holds it,
            // and still fails the OK check below.
            if (acquireResult == 2) {
                Object obj = emojiLoader.lock;
                synchronized (obj) {
                }
            }
            // Any non-zero status goes to the catch below and reaches onFailed; for example status
            // 1 gives the message fetchFonts result is not OK. (1).
            if (acquireResult != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + acquireResult + ")");
            }
            ActionModeWrapper2 mb2;
            try {
                Method method = TraceSupport.traceMethod;

                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = emojiLoader.context;
                FontFetchResult[] fonts = new FontFetchResult[]{result};
                TypefaceFactory factory = TypefaceSupport.factory;
                TraceSections.begin("TypefaceCompat.createFromFontInfo");
                Typeface build;
                try {
                    build = TypefaceSupport.factory.createFromFonts(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }

                MappedByteBuffer byteBuffer = IoUtils.mapFile(emojiLoader.context, result.fontUri);
                // Both the typeface and the mapped font file are required; if either is null, the
                // failure is reported.
                if (byteBuffer == null || build == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    mb2 = new ActionModeWrapper2(build, MetadataReader.read(byteBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            synchronized (emojiLoader.lock) {
                // The callback is read again under the lock instead of being reused from the first
                // check, and a null callback drops the result.
                EmojiFontLoader.Callback loaderCallback = emojiLoader.callback;
                if (loaderCallback != null) {
                    loaderCallback.onLoaded(mb2);
                }
            }
            emojiLoader.cleanUp();
        } catch (Throwable t) {
            // Failures from fetching, from building or from onLoaded itself all end up in
            // onFailed.
            synchronized (emojiLoader.lock) {
                EmojiFontLoader.Callback loaderCallback2 = emojiLoader.callback;
                if (loaderCallback2 != null) {
                    loaderCallback2.onFailed(t);
                }
            }
            emojiLoader.cleanUp();
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
