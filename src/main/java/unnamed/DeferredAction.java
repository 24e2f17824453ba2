/*
 * Packs up to five values into one Runnable so that several unrelated deferred jobs share a single
 * class, and run() casts the slots back to the types each job expects before doing it. The jobs
 * are: auto-downloading a track, chaining a task's result to a handler, applying two theme specs
 * to a window, adding a discovered network service to a device chooser, answering media-browser
 * root, custom-command and children requests, updating a playlist on the server, and saving a
 * locally added radio station. Kinds 1, 5 and 6 deliver their asynchronous results through
 * listeners run on MainDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.database.AppDatabase_Impl;
import com.melrobex.tempus.model.InternetRadioStationCache;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Runnable carrying up to five captured values; kind selects the action that run() performs.
public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 7 have their own case, and any other value,
     * including the 8 set by the radio-station constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * The slots are untyped and their meaning depends on kind. For kind 6, first is the session,
     * second the client, third the callback, fourth the parent id and fifth the paging extras.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the kind-8 job that saves a local radio station. Fourth is the name, fifth the stream
     * URL, first the home page URL, second the cover art URL, and third the callback run on the
     * main thread once the station is saved.
     */
    public DeferredAction(String fourth, String fifth, String first, String second, UiCallback third) {
        this.kind = 8;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Copies the fields to locals once, and each case then casts only the slots it uses.
        int kind = this.kind;
        MainDispatcher dispatcher = MainDispatcher.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                {
                    Context context = (Context) first;
                    Child child = (Child) second;
                    Uri uri = (Uri) third;
                    String trigger = (String) fourth;
                    String detail = (String) fifth;
                    // Failures are logged with the track id and trigger instead of being rethrown,
                    // so no exception from the download propagates out of run().
                    try {
                        ExecutorService executor = AutoDownloadPromoter.executor;
                        // Dereferences context so that a null context throws here, inside the try,
                        // and is logged like any other failure.
                        context.getClass();
                        AutoDownloadPromoter.download(context, child, uri, trigger, detail);
                    } catch (Exception e) {
                        Log.e("AutoDownloadPromoter",
                                StringFormatter.concat("Failed to auto-download ", child.getId(), " (trigger=", trigger, ")"), e);
                    }
                    return;
                }
            case 1:
                {
                    SubscriptionHandle handle = (SubscriptionHandle) first;
                    TaskSource source = (TaskSource) second;
                    AtomicBoolean flag = (AtomicBoolean) third;
                    PendingCall pending = (PendingCall) fourth;
                    AtomicBoolean cancelled = (AtomicBoolean) fifth;
                    // Starts the task source and, when its future completes, runs a variant-2
                    // ResultHandler on MainDispatcher with the handle, the flag, the pending call
                    // and the cancellation flag.
                    source.run().addListener(new ResultHandler(handle, flag, pending, cancelled, 2), dispatcher);
                    return;
                }
            case 2:
                {
                    ThemeApplier applier = (ThemeApplier) first;
                    ThemeSpec firstSpec = (ThemeSpec) second;
                    ThemeSpec secondSpec = (ThemeSpec) third;
                    Activity activity = (HostActivity) fourth;
                    View view = (View) fifth;
                    Window window = activity.getWindow();
                    // These getClass() calls fail fast with a NullPointerException if the window
                    // or resources are null.
                    window.getClass();
                    // Each spec's attributes task is invoked with the view's resources to get a
                    // boolean. Both booleans then go to the applier together with the window and
                    // view.
                    DatabaseTask firstCheck = firstSpec.attributes;
                    Resources resources = view.getResources();
                    resources.getClass();
                    boolean booleanValue = ((Boolean) firstCheck.invoke(resources)).booleanValue();
                    DatabaseTask secondCheck = secondSpec.attributes;
                    Resources resources1 = view.getResources();
                    resources1.getClass();
                    applier.apply(firstSpec, secondSpec, window, view, booleanValue, ((Boolean) secondCheck.invoke(resources1)).booleanValue());
                    return;
                }
            case 3:
                {
                    DeviceScanState scanState = (DeviceScanState) first;
                    LinkedHashMap map = (LinkedHashMap) second;
                    NsdServiceInfo info = (NsdServiceInfo) third;
                    ArrayAdapter adapter = (ArrayAdapter) fourth;
                    ScreenHost screen = (ChooserDialog) fifth;
                    // Once the scan has been stopped, late discovery results are ignored so the
                    // list no longer changes.
                    if (!scanState.stopped) {
                        // The map is keyed by service name, so a service reported again replaces
                        // its earlier entry instead of adding a duplicate row.
                        map.put(info.getServiceName(), info);
                        // The adapter is rebuilt from every known name each time rather than
                        // appended to.
                        adapter.clear();
                        adapter.addAll(map.keySet());
                        screen.setTitle(R.string.lan_choose_device);
                    }
                    return;
                }
            case 4:
                {
                    BrowserSession session = (BrowserSession) first;
                    AtomicReference reference = (AtomicReference) second;
                    ClientInfo client = (ClientInfo) third;
                    BrowseOptions options = (BrowseOptions) fourth;
                    Completion completion = (Completion) fifth;
                    // Fetches the root synchronously and stores it before signalling, so a thread
                    // waiting on the completion finds the reference already set.
                    reference.set(session.browserHelper.getRoot(client, options));
                    completion.signal();
                    return;
                }
            case 5:
                {
                    BrowserSession session = (BrowserSession) first;
                    String commandCode = (String) fourth;
                    ClientInfo client = (ClientInfo) second;
                    ResultCallback3 callback = (ErrorCallback) third;
                    Bundle bundle = (Bundle) fifth;
                    // The command is rebuilt from its code with empty extras for the availability
                    // check. The caller's bundle is passed only with the actual send.
                    SessionCommand command = new SessionCommand(commandCode, Bundle.EMPTY);
                    // A client that may not use this command gets an error at once, and nothing is
                    // sent.
                    if (!session.connections.isCommandAvailable(client, command)) {
                        callback.sendError();
                    } else {
                        MediaLoad load = session.browserHelper.sendCustomCommand(client, command, bundle);
                        // The command's result reaches the callback through a variant-4
                        // ChildrenCallback run on MainDispatcher.
                        load.addListener(new ChildrenCallback(4, load, callback), dispatcher);
                    }
                    return;
                }
            case 6:
                {
                    BrowserSession session = (BrowserSession) first;
                    ClientInfo client = (ClientInfo) second;
                    ResultCallback3 callback = (ResultCallback3) third;
                    Bundle bundle = (Bundle) fifth;
                    String parentId = (String) fourth;
                    MediaBrowserHelper helper = session.browserHelper;
                    // If the client may not use command code 50003, the callback receives a null
                    // result and nothing is loaded.
                    boolean allowed = session.connections.isCommandCodeAvailable(client, 50003);
                    BrowseOptions options = null;
                    if (!allowed) {
                        callback.sendResult(null);
                    } else {
                        if (bundle != null) {
                            // The class loader is set before the extras are read so that
                            // parcelable values can be unpacked with the app's classes. An
                            // unreadable bundle throws BadParcelableException, which is caught
                            // below.
                            bundle.setClassLoader(helper.context.getClassLoader());
                            try {
                                int page = bundle.getInt("android.media.browse.extra.PAGE");
                                int pageSize = bundle.getInt("android.media.browse.extra.PAGE_SIZE");
                                options = OptionsParser.fromBundle(helper.context, bundle);
                                // Paging is used only when page is at least zero and page size is
                                // positive. getInt returns 0 for a missing key, so a bundle
                                // without PAGE_SIZE falls through to the unpaged load. For
                                // example, page 2 with size 50 requests that page, while page 0
                                // with size 0 loads everything.
                                if (page >= 0 && pageSize > 0) {
                                    // Children are mapped through a variant-1 MediaMapper, and the
                                    // resulting list is handed to the callback on MainDispatcher.
                                    ListenableFuture future = FutureUtils.transform(helper.getChildren(client, parentId, page, pageSize, options), new MediaMapper(session, 1));
                                    future.addListener(new ListCallback(future, callback, 1), dispatcher);
                                    return;
                                }
                            } catch (BadParcelableException e) {
                                // Unreadable extras: fall back to loading without paging.
                            }
                        }
                        // The unpaged load uses page 0 and Integer.MAX_VALUE as the size. Options
                        // holds whatever was parsed, or null when there was no bundle or reading
                        // it failed before parsing.
                        ListenableFuture future = FutureUtils.transform(helper.getChildren(client, parentId, 0, Integer.MAX_VALUE, options), new MediaMapper(session, 1));
                        future.addListener(new ListCallback(future, callback, 1), dispatcher);
                    }
                    return;
                }
            case 7:
                {
                    ContentRepository repository = (ContentRepository) first;
                    String id = (String) fourth;
                    String name = (String) fifth;
                    ArrayList list = (ArrayList) second;
                    ItemsListener listener = (ItemsListener) third;
                    // Sends the update with the repository's current type for this id and null for
                    // the last two arguments. ChildCallback receives the response along with the
                    // id, name, list and listener.
                    App.getSubsonicClient(false).getPlaylistClient().updatePlaylist(id, name, repository.getType(id), null, null).enqueue(new ChildCallback(repository, id, name, list, listener));
                    return;
                }
            default:
                {
                    String name = (String) fourth;
                    String streamUrl = (String) fifth;
                    String homePageUrl = (String) first;
                    String coverArtUrl = (String) second;
                    UiCallback callback = (UiCallback) third;
                    // Each local station gets a fresh random UUID id with a local_ prefix, and its
                    // source is set to local.
                    String id = "local_" + UUID.randomUUID().toString();
                    InternetRadioStationCache cache = new InternetRadioStationCache();
                    cache.setId(id);
                    cache.setName(name);
                    cache.setStreamUrl(streamUrl);
                    cache.setHomePageUrl(homePageUrl);
                    cache.setSource("local");
                    cache.setCoverArtUrl(coverArtUrl);
                    RadioStationDao dao = AppDatabase.getInstance().radioStationDao();
                    // The insert runs blocking, so the cover art entry and the callback happen
                    // only after it returns.
                    RoomHelper.performBlocking((AppDatabase_Impl) dao.database, false, true, new InsertRunnable(dao, cache, 1));
                    // Cover art is stored only for a non-empty URL, so a null or empty URL skips
                    // this step.
                    if (coverArtUrl != null && !coverArtUrl.isEmpty()) {
                        CoverArtCache.store(id, coverArtUrl);
                    }
                    // The callback is posted to the main looper, so it runs on the main thread
                    // whichever thread ran this job.
                    new Handler(Looper.getMainLooper()).post(callback);
                    return;
                }
        }
    }

    /**
     * Bundle goes to fifth and parentId to fourth, matching what case 6 reads.
     */
    public DeferredAction(BrowserSession session, ClientInfo client, ResultCallback3 callback, Bundle bundle, String parentId) {
        this.kind = 6;
        this.first = session;
        this.second = client;
        this.third = callback;
        this.fifth = bundle;
        this.fourth = parentId;
    }

    /**
     * Builds the kind-7 playlist update. Fourth is the id, fifth the name, second the list and
     * third the listener.
     */
    public DeferredAction(ContentRepository repository, String id, String name, ArrayList list, ItemsListener listener) {
        this.kind = 7;
        this.first = repository;
        this.fourth = id;
        this.fifth = name;
        this.second = list;
        this.third = listener;
    }

    /**
     * Used for the kinds whose slots are given in order. The caller must pass objects of the types
     * run() casts for that kind, or the cast throws ClassCastException.
     */
    public DeferredAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds the kind-5 custom command. Fourth is the command code and fifth the extras sent with
     * it.
     */
    public DeferredAction(ErrorCallback third, BrowserSession first, ClientInfo second, Bundle fifth, String fourth) {
        this.kind = 5;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }
}
