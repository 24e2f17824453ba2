/*
 * Runs one of many unrelated small jobs chosen by kind, each casting the stored target to the type
 * that job needs: drawer settling, view-model subscriptions, lifecycle events, network bandwidth
 * resets, player setup, radio station storage, ReplayGain prefetching and timeouts. Nothing is
 * shared between kinds except the local context and valid flag, which only kind 25 uses. The
 * target's type must match the kind or the cast fails.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.MediaItem;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.ui.PlayerControlView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.database.AppDatabase_Impl;
import com.melrobex.tempus.model.InternetRadioStationCache;
import com.melrobex.tempus.ui.fragment.IndexFragment;
import com.melrobex.tempus.ui.fragment.LibraryFragment;
import com.melrobex.tempus.ui.fragment.PlayerControllerFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class TaskRunnable2
    implements Runnable
{

    /**
     * Selects the job in run; values 0 to 28 have their own cases and any other value runs the
     * settle job.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run()
    {
        // context and valid are used only by kind 25.
        Context context = null;
        boolean valid = true;
        switch (kind)
        {
        default:
        {
            // posted is cleared before settling continues, so a call to settleTo from here sees it
            // unset.
            SettleRunnable settle = (SettleRunnable)target;
            settle.posted = false;
            SideSheetBehavior behavior = (SideSheetBehavior)settle.behavior;
            DragHelper dragHelper = DragHelper.of(behavior);
            // While the drag helper is still settling, settling repeats toward the same target
            // state; once it stops and the behavior still reports state 2, the target state is
            // committed.
            if (dragHelper != null && dragHelper.continueSettling())
            {
                settle.settleTo(settle.targetState);
            } else
            if (behavior.getState() == 2)
            {
                behavior.setState(settle.targetState);
            }
            return;
        }

        case 0:
            ((QueuedUpdate)target).flush();
            return;

        case 1:
            ((DelayedAction)target).trigger();
            return;

        // Kinds 2 and 4 run the same refresh.
        case 2:
            ((RefreshRequest)target).target.refresh();
            return;

        case 3:
            ((RefreshableView)((RefreshCallback)target).target).refresh();
            return;

        case 4:
            ((RefreshRequest)target).target.refresh();
            return;

        case 5:
        {
            // Each view-model read is null-checked on its own, so podcasts and newest podcasts are
            // subscribed independently to the fragment's view owner, each forwarding into its own
            // result.
            PodcastsFragment fragment = (PodcastsFragment)target;
            PodcastsViewModel viewModel = fragment.viewModel;
            if (viewModel != null)
            {
                ViewOwner owner = fragment.getViewOwner();
                viewModel.repository.getClass();
                ObservableValue podcasts = MultiTypeHandler.getPodcasts2(null, false);
                ObservableResult result = viewModel.podcasts;
                // requireNonNull makes a missing result fail here rather than inside the
                // forwarder.
                Objects.requireNonNull(result);
                podcasts.observe(owner, new ValueForwarder(result, 0));
            }
            PodcastsViewModel newestViewModel = fragment.viewModel;
            if (newestViewModel != null)
            {
                ViewOwner owner = fragment.getViewOwner();
                newestViewModel.repository.getClass();
                ObservableValue newest = MultiTypeHandler.getNewestPodcasts2();
                ObservableResult result = newestViewModel.newestPodcasts;
                Objects.requireNonNull(result);
                newest.observe(owner, new ValueForwarder(result, 0));
            }
            return;
        }

        case 6:
        {
            CatalogFragment fragment = (CatalogFragment)target;
            CatalogViewModel viewModel = fragment.viewModel;
            // Loads the catalog and forwards it into the view model's items while the view owner
            // lives; skipped when no view model exists.
            if (viewModel != null)
            {
                ViewOwner owner = fragment.getViewOwner();
                ObservableValue items = viewModel.repository.load();
                ObservableResult result = viewModel.items;
                Objects.requireNonNull(result);
                items.observe(owner, new ValueForwarder(result, 0));
            }
            return;
        }

        case 7:
        {
            BaseFragment fragment = (IndexFragment)target;
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.folder_play_no_songs), Toast.LENGTH_SHORT).show();
            return;
        }

        case 8:
        {
            LibraryFragment fragment = (LibraryFragment)target;
            // Attaches the owner binding only once both the root view and binding exist, so a run
            // after the view is gone does nothing.
            if (fragment.rootView != null && fragment.binding != null)
            {
                OwnerBinding ownerBinding = fragment.ownerBinding;
                if (ownerBinding != null)
                {
                    ownerBinding.attach(fragment.getViewOwner());
                }
            }
            return;
        }

        case 9:
            ((ControllerHost)target).dispatchPending();
            return;

        case 10:
            ((QueueCursor)target).position = -1;
            return;

        case 11:
            ((LifecycleRegistry)target).syncState();
            return;

        case 12:
            synchronized (((MediaLibraryService)target).getSessions())
            {
            }
            return;

        case 13:
        {
            MetadataRequest request = (MetadataRequest)target;
            // workItem is read and cancelled under request.lock; a null item means there is
            // nothing to cancel.
            synchronized (request.lock)
            {
                WorkItem workItem = request.workItem;
                if (workItem != null)
                {
                    workItem.cancel();
                }
            }
            return;
        }

        case 14:
        {
            SourceHolder holder = (SourceHolder)target;
            ViewBinder binder = (ViewBinder)holder.primary;
            // The holder's three slots carry the binder, spec and view; a null binder skips
            // binding.
            if (binder != null)
            {
                binder.bind((BindingSpec)holder.secondary, (View)holder.tertiary, true);
            }
            return;
        }

        case 15:
        {
            NetworkChangeTask task = (NetworkChangeTask)target;
            // A cleared listener reference ends the job with no change.
            NetworkListener listener = (NetworkListener)task.listenerRef.get();
            if (listener != null)
            {
                int networkType = task.monitor.getNetworkType();
                BandwidthEstimator estimator = listener.estimator;
                // Every estimator field below is read and written under the estimator's own
                // monitor.
                synchronized (estimator)
                {
                    int previousType = estimator.networkType;
                    // Proceeds only if no type was recorded yet (0) or resets are enabled, and the
                    // type changed or no country is known; e.g. previous 0 and new 3 proceeds,
                    // while previous 3 and new 3 with a country set does not.
                    if ((previousType == 0 || estimator.resetOnNetworkChange) && (previousType != networkType || estimator.countryCode == null))
                    {
                        estimator.networkType = networkType;
                        // Types 1, 0 and 8 are recorded but leave the estimate and counters as
                        // they are.
                        if (networkType != 1 && networkType != 0 && networkType != 8)
                        {
                            if (estimator.countryCode == null)
                            {
                                Context estimatorContext = estimator.context;
                                String deviceInfo = FutureUtils.DEVICE_INFO;
                                String countryCode;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                // Prefers the network country from TelephonyManager, uppercased; a
                                // missing context, service or empty value falls back to the
                                // default locale's country.
                                if (estimatorContext != null
                                        && (telephonyManager = (TelephonyManager)estimatorContext.getSystemService("phone")) != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso()))
                                {
                                    countryCode = KeyCodeConverter.toUpperInvariant(networkCountryIso);
                                } else
                                {
                                    countryCode = KeyCodeConverter.toUpperInvariant(Locale.getDefault().getCountry());
                                }
                                estimator.countryCode = countryCode;
                            }
                            // The estimate is reset to the initial value for the new type first,
                            // and that value is reported with the closing sample.
                            estimator.bitrateEstimate = estimator.getInitialEstimate(networkType);
                            estimator.clock.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The finished sample's duration counts only while transfers are
                            // active; otherwise 0 ms is reported with the bytes so far.
                            estimator.reportSample(estimator.activeTransfers > 0 ? (int)(elapsedRealtime - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimator.bitrateEstimate);
                            // Starts a fresh sample at now and empties the totals and percentile
                            // window, so the new network's estimate starts only from the initial
                            // value.
                            estimator.sampleStartMs = elapsedRealtime;
                            estimator.sampleBytes = 0L;
                            estimator.totalBytes = 0L;
                            estimator.totalElapsedMs = 0L;
                            PercentileWindow percentile = estimator.percentile;
                            ((ArrayList)percentile.samples).clear();
                            percentile.sortOrder = -1;
                            percentile.nextIndex = 0;
                            percentile.totalWeight = 0;
                        }
                    }
                }
            }
            return;
        }

        case 16:
            ((PlayerSession)target).pendingIndex--;
            return;

        case 17:
        {
            PlayerControlView view = (PlayerControlView)target;
            float[] values = (float[]) Reflect.get(view, "PLAYBACK_SPEEDS");
            // Calls updateProgress on the view by reflection.
            Reflect.call(view, "updateProgress");
            return;
        }

        case 18:
        {
            PlayerControllerFragment fragment = (PlayerControllerFragment)target;
            try
            {
                // get blocks until the controller future completes; any exception here, including
                // a failed future, is printed and the rest of the setup is skipped.
                PlayerController controller = (PlayerController)fragment.controllerFuture.get();
                ((PlayerControlView)fragment.binding.controls).setPlayer(PlayerPreference.getInstance().useAlternatePlayer ? fragment.alternatePlayer : controller);
                App.getInstance().getClass();
                // Restores shuffle and repeat from saved preferences, defaulting to off and 0 when
                // absent.
                controller.setShuffleEnabled(App.getPreferences().getBoolean("shuffle_mode", false));
                App.getInstance().getClass();
                controller.setRepeat(App.getPreferences().getInt("repeat_mode", 0));
                fragment.bindController(controller);
                fragment.showMetadata(controller.getMetadata());
                fragment.showMetadataExtras(controller.getMetadata());
                controller.addListener(new PlayerStateListener(fragment, controller));
                fragment.speedButton.setOnClickListener(new ClickHandler(13, fragment, controller));
                SpeedNotifier.getInstance().listener = new SpeedLabelUpdater(fragment);
                fragment.refreshSpeedLabel();
                fragment.leftActionButton.setOnClickListener(new ActionClickListener(fragment, 6));
                fragment.rightActionButton.setOnClickListener(new ActionClickListener(fragment, 7));
                fragment.finishPlayerSetup();
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            return;
        }

        case 19:
        {
            // Hides the action button only if the view binding still exists.
            ActionPanelBinding binding = ((ActionPanelFragment)target).binding;
            if (binding != null)
            {
                ((Button)binding.actionButton).setVisibility(View.GONE);
            }
            return;
        }

        case 20:
        {
            AppLifecycleTracker tracker = (AppLifecycleTracker)target;
            LifecycleRegistry registry = tracker.registry;
            // Pause is sent when nothing is resumed, and stop only after a pause was sent and
            // nothing is started, so this job never sends stop without a pause having been sent.
            if (tracker.resumedCount == 0)
            {
                tracker.pauseSent = true;
                registry.handleEvent(LifecycleEvent.ON_PAUSE);
            }
            if (tracker.startedCount == 0 && tracker.pauseSent)
            {
                registry.handleEvent(LifecycleEvent.ON_STOP);
                tracker.stopSent = true;
            }
            return;
        }

        case 21:
        {
            RoomHelper.performBlocking(((DatabaseHolder)target).database, false, true, new DispatchingFunction(11));
            return;
        }

        case 22:
        {
            // Deletes the cached cover file for the id in target if one exists; a missing file is
            // not an error.
            File file = CoverArtCache.getFile((String)target);
            if (file != null && file.exists())
            {
                file.delete();
            }
            return;
        }

        case 23:
        {
            ObservableValue result = (ObservableResult)target;
            // Loads stations in a blocking call and maps each entry.
            List list = (List)((List)RoomHelper.performBlocking((AppDatabase_Impl)AppDatabase.getInstance().radioStationDao().database, true, false, new RadioQuery(0)))
                    .stream().map(new RadioMapper(1)).collect(Collectors.toList());
            // An empty list posts nothing, leaving the result's previous value; otherwise stations
            // are sorted case-insensitively by the key RadioMapper(3) extracts.
            if (!list.isEmpty())
            {
                list.sort(Comparator.comparing(new RadioMapper(3), String.CASE_INSENSITIVE_ORDER));
                result.postValue(list);
            }
            return;
        }

        case 24:
        {
            Collection collection = (List)target;
            AppDatabase database = AppDatabase.getInstance();
            // A blocking call with RadioQuery(2) runs before the mapped list is stored through the
            // DAO, both on the same database.
            RoomHelper.performBlocking((AppDatabase_Impl)database.radioStationDao().database, false, true, new RadioQuery(2));
            List list = (List)collection.stream().map(new RadioMapper(2)).collect(Collectors.toList());
            RadioStationDao dao = database.radioStationDao();
            RoomHelper.performBlocking((AppDatabase_Impl)dao.database, false, true, new DaoTask(14, dao, list));
            for (InternetRadioStationCache cache : (List<InternetRadioStationCache>)list)
            {
                // Only stations with a non-empty cover URL are downloaded, keyed by station id.
                if (cache.getCoverArtUrl() != null && !cache.getCoverArtUrl().isEmpty())
                {
                    CoverArtCache.download(cache.getId(), cache.getCoverArtUrl());
                }
            }
            return;
        }

        case 25:
        {
            MediaItem item = (MediaItem)target;
            try
            {
                // context stays null when App has no instance, which fails the check below with
                // its message.
                Context appContext = App.getInstance();
                if (appContext != null)
                {
                    context = appContext.getApplicationContext();
                }
                IoUtils.checkStateWithMessage("Context must be provided if MediaSource.Factory is not set.", context != null);
                // Flags 260 are set under the settings' own lock before the factory gets them.
                ExtractorSettings settings = new ExtractorSettings();
                synchronized (settings)
                {
                    settings.flags = 260;
                }
                DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(context, settings);
                MetadataRequest request = new MetadataRequest(item, factory);
                // try-with-resources closes the fetcher even when fetching throws or times out
                // after 20 seconds.
                try (MetadataFetcher fetcher = new MetadataFetcher(request))
                {
                    TrackGroupList groups = (TrackGroupList)fetcher.fetch().get(20L, TimeUnit.SECONDS);
                    ArrayList entries = new ArrayList<>();
                    // Gathers metadata from every format of every track group, skipping formats
                    // without metadata; null groups give an empty list.
                    if (groups != null)
                    {
                        for (int i = 0; i < groups.length; i++)
                        {
                            TrackGroup group = groups.get(i);
                            for (int j = 0; j < group.length; j++)
                            {
                                TrackMetadata metadata = group.formats[j].metadata;
                                if (metadata != null)
                                {
                                    entries.add(metadata);
                                }
                            }
                        }
                    }
                    ArrayList gains = ReplayGainUtil.parseGains(entries);
                    // Gains of zero on both track and album mean no usable ReplayGain data.
                    if (ReplayGainUtil.getTrackGain(gains) == 0.0F && ReplayGainUtil.getAlbumGain(gains) == 0.0F)
                    {
                        valid = false;
                    }
                    // Invalid results are not cached but are still logged and posted to the main
                    // handler together with the gains.
                    if (valid)
                    {
                        ReplayGainUtil.cache.put(item.mediaId, gains);
                    }
                    // The log reports trackGain and the valid flag for every prefetched id.
                    Log.d("ReplayGainUtil", "Prefetched " + item.mediaId + " trackGain=" + ReplayGainUtil.getTrackGain(gains) + " valid=" + valid);
                    ReplayGainUtil.mainHandler.post(new BackgroundTask(4, item, gains));
                }
            }
            catch (Throwable throwable)
            {
                Log.d("ReplayGainUtil", "Prefetch failed for " + item.mediaId + ": " + throwable);
                // On any failure the id leaves pendingIds, and nothing is posted.
                ReplayGainUtil.pendingIds.remove(item.mediaId);
            }
            return;
        }

        case 26:
            DeferredJob.execute((DeferredJob)target);
            return;

        case 27:
        {
            TimeoutTask task = (TimeoutTask)target;
            int hasTimeout = task.timeout > 0 ? 1 : 0;
            // compareAndSet makes the first run the only one that can launch; a timeout of 0 or
            // less still sets started, so no later run launches either.
            if (task.started.compareAndSet(false, true) && hasTimeout != 0)
            {
                ObjectUtils.launch(task.owner.getScope(), task.dispatcher, new TimeoutBlock(task, null, 0), 2);
            }
            return;
        }

        case 28:
            ((CallbackTask)target).invoke();
            return;
        }
    }

    public TaskRunnable2(int i, Object obj)
    {
        kind = i;
        target = obj;
    }

    /**
     * Fixes kind 23 with result as target; the repository argument is not stored.
     */
    public TaskRunnable2(RadioRepository repository, ObservableResult result)
    {
        kind = 23;
        target = result;
    }
}
