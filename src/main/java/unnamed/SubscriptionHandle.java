/*
 * A multipurpose holder whose constructors each set up one role: controller bookkeeping, view
 * model lookup, image loading with a cache, or section views. All public constructors funnel into
 * one private constructor that sets store, factory and the cache fields, and roles not chosen
 * leave their fields null. Controller records live in two maps guarded by lock: records keyed by
 * client, and clientsByBinder so a binder leads back to its client. addController links each
 * binder to a death recipient that calls removeClient, and removeClient drops both map entries and
 * unlinks that recipient.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.LruCache;

import androidx.media3.common.util.Util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One name for several holders, each made by its own constructor: the connected controllers of a
 * session (media3's ConnectedControllersManager), a view model provider over a store, and a
 * bitmap cache with the keys still loading, and the views of a release section of an artist's
 * page. listener and result are set by their owners.
 */
public final class SubscriptionHandle {
    /**
     * Guards records and clientsByBinder; every method that touches either map holds it.
     */
    public final Object lock = new Object();
    public Object listener;
    public ResultPayload result;
    /**
     * Null unless the holder was built with a positive maxEntries.
     */
    public final LruCache cache;
    /**
     * A concurrent key set, null in the same cases as cache.
     */
    public final ConcurrentHashMap.KeySetView pendingKeys;
    /**
     * Keyed by ClientInfo, so lookups depend on its equals and hashCode.
     */
    private final HashMap records = new HashMap();
    private final HashMap clientsByBinder = new HashMap();
    private final ViewStore store;
    private final ViewModelFactory factory;
    public View root;
    public RecyclerView recyclerView;
    public TextView seeAllTextView;
    public TextView typeTitle;

    /** The connected controllers of a session, none yet. */
    public SubscriptionHandle() {
        // maxEntries 0 leaves cache and pendingKeys null.
        this(null, null, 0);
    }

    /** A view model provider: models live in the store and missing ones come from the factory. */
    public SubscriptionHandle(ViewStore store, ViewModelFactory factory, ViewModelExtras extras) {
        // Delegates with maxEntries 0, so no bitmap cache is made.
        this(store, factory, 0);
    }

    /** The views of a release section: its albums, its see-all link and its title. */
    public SubscriptionHandle(ConstraintLayout root, RecyclerView recyclerView, TextView seeAllTextView, TextView typeTitle) {
        this(null, null, 0);
        this.root = root;
        this.recyclerView = recyclerView;
        this.seeAllTextView = seeAllTextView;
        this.typeTitle = typeTitle;
    }

    /** A bitmap cache of at most maxEntries bitmaps. */
    public SubscriptionHandle(int maxEntries) {
        this(null, null, maxEntries);
    }

    private SubscriptionHandle(ViewStore store, ViewModelFactory factory, int maxEntries) {
        this.store = store;
        this.factory = factory;
        // LruCache rejects a size of zero or less, so such a maxEntries makes no cache. sizeOf is
        // not overridden, so the limit counts bitmaps, not bytes.
        this.cache = maxEntries > 0 ? new LruCache(maxEntries) : null;
        this.pendingKeys = maxEntries > 0 ? ConcurrentHashMap.newKeySet() : null;
    }

    /** Resumes the pending call with its value, unless it was cancelled. */
    public void runPending(PendingCall call) {
        // A cancelled call is never resumed, so its continuation receives no value.
        if (!call.cancelled) {
            call.continuation.resume(call.value);
        }
    }

    /** The view model under key; a missing one, or one of another class, is replaced by a new one. */
    public Object get(ClassRef ref, String key) {
        Object model = store.models.get(key);
        // isInstance is false for null, so a missing key and a model of another class both fall
        // through to creation.
        if (ref.type.isInstance(model)) {
            return model;
        }
        model = factory.create(ref.type);
        // The new model overwrites whatever was stored under key.
        store.models.put(key, model);
        return model;
    }

    /** Reads all bytes behind the URI: a file path for file URIs, else a URL connection. */
    public static byte[] load(Uri uri) throws IOException {
        // Only the exact scheme "file" reads the path directly; every other scheme goes through
        // java.net.URL, which throws MalformedURLException for a scheme it has no handler for. The
        // stream is closed in every case.
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : new URL(uri.toString()).openStream()) {
            // Reads to the end of the stream, so the whole resource is held in memory at once.
            return Util.toByteArray(in);
        }
    }

    public Bitmap decode(byte[] data) {
        // decodeByteArray returns null for data it cannot decode; turning that into an exception
        // means callers always get a bitmap.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("Could not decode image data");
        }
        return bitmap;
    }

    /**
     * Adds the controller, or gives a known one new commands. A controller whose binder dies is
     * removed.
     */
    public void addController(IBinder binder, ClientInfo client, CommandSet sessionCommands, PlayerCommands playerCommands) {
        synchronized (lock) {
            // For a known controller, only the commands are replaced; its binder, death link and
            // sequencer stay the same.
            Record record = (Record) records.get(client);
            if (record == null) {
                // The death recipient captures this ClientInfo and removes it when the binder
                // dies.
                record = new Record(binder, () -> removeClient(client));
                try {
                    // The link is made before the maps are filled, so an already dead binder
                    // throws RemoteException and the controller is never recorded.
                    binder.linkToDeath(record.death, 0);
                } catch (RemoteException e) {
                    // Returning from inside the synchronized block still releases the lock.
                    return;
                }
                records.put(client, record);
                clientsByBinder.put(binder, client);
            }
            // Set on every call, so a later call replaces the earlier grants completely.
            record.sessionCommands = sessionCommands;
            record.playerCommands = playerCommands;
        }
    }

    public boolean contains(ClientInfo client) {
        synchronized (lock) {
            return records.containsKey(client);
        }
    }

    /** The sequence numbers of the controller's calls; null for an unknown controller. */
    public Sequencer getSequencer(ClientInfo client) {
        synchronized (lock) {
            Record record = (Record) records.get(client);
            // Each record keeps the one Sequencer created with it, so every call from a controller
            // uses the same sequencer.
            return record == null ? null : record.sequencer;
        }
    }

    /** The controller behind the binder, null when none is connected through it. */
    public ClientInfo findClient(IBinder binder) {
        synchronized (lock) {
            return (ClientInfo) clientsByBinder.get(binder);
        }
    }

    public void removeClient(ClientInfo client) {
        synchronized (lock) {
            // An unknown or already removed client finds no record, so a death notice that arrives
            // after a disconnect does nothing.
            Record record = (Record) records.remove(client);
            if (record != null) {
                clientsByBinder.remove(record.binder);
                // Unlinking stops this binder's death notice from calling removeClient again
                // later.
                record.binder.unlinkToDeath(record.death, 0);
            }
        }
    }

    /** A controller that disconnects itself is removed like one whose binder died. */
    public void disconnectClient(ClientInfo client) {
        removeClient(client);
    }

    /** The connected controllers. */
    public List clients() {
        synchronized (lock) {
            // Returns a copy taken under the lock, so callers can iterate it while controllers
            // join or leave.
            return new ArrayList(records.keySet());
        }
    }

    /** A connected controller: its binder, call sequence and granted commands. */
    private static final class Record {
        /**
         * Kept so removeClient can remove the binder's map entry and unlink its death recipient.
         */
        final IBinder binder;
        final IBinder.DeathRecipient death;
        /**
         * Created once per record, when a controller is first added.
         */
        final Sequencer sequencer = new Sequencer();
        CommandSet sessionCommands;
        PlayerCommands playerCommands;

        Record(IBinder binder, IBinder.DeathRecipient death) {
            this.binder = binder;
            this.death = death;
        }
    }
}
