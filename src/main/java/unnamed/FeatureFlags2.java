/*
 * Gathers static helpers that other classes call under one name. Settings reads go through
 * prefs(), the app's SharedPreferences, and numbers stored as text are parsed on each call; server
 * addresses come from ServerPreferences. updateWidget builds one RemoteViews per widget provider
 * of this package, then loads the cover through Glide on the main thread. A thread-local holds the
 * current SnapshotScope, which enterSnapshot replaces and restoreSnapshot puts back on the same
 * thread. mapResult wraps a MediaLoad so that its value passes through a TaskAdapter when read.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.media3.common.Player;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.google.common.util.concurrent.Futures;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.util.Preferences.ShortcutItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Shared helpers that the code reaches under this one name: SQL on a connection, list building,
 * logging, settings reads and writes, completed futures, the current state snapshot and the
 * home-screen widget.
 */
public final class FeatureFlags2 {
    private FeatureFlags2() {}

    public static void execSQL(SQLiteConnection connection, String sql) {
        // Runs the SQL text on the given connection through androidx.sqlite's SQLite.execSQL.
        SQLite.execSQL(connection, sql);
    }

    public static MutableListBuilder newListBuilder() {
        return new MutableListBuilder();
    }

    /** Ends the building: the list keeps its items and takes no more. */
    public static List buildList(MutableListBuilder builder) {
        // The builder itself is returned as the list, so no copy is made and reads see the same
        // items.
        builder.built = true;
        return builder;
    }

    public static void execSql(SupportDatabase database, String sql) {
        // Same as execSQL, but takes the connection from the database wrapper.
        execSQL(database.connection(), sql);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public static void logError(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    private static SharedPreferences prefs() {
        // Every settings read and write below goes through the app-wide preferences returned here.
        return App.getPreferences();
    }

    /** Whether the tracks of starred artists are downloaded for offline use. */
    public static boolean isArtistSyncEnabled() {
        return prefs().getBoolean("sync_starred_artists_for_offline_use", false);
    }

    /** The base ping timeout in seconds. */
    public static int getPingTimeout() {
        // Stored as text, so each call parses it. An absent value gives 2, and text that is not an
        // integer makes parseInt throw NumberFormatException.
        return Integer.parseInt(prefs().getString("ping_timeout", "2"));
    }

    /** The saved order of the playlist lists. */
    public static String getPlaylistSortOrder() {
        return prefs().getString("home_sort_playlists", "ORDER_BY_NAME");
    }

    /** The server's address on the local network, or null. */
    public static String getLocalUrl() {
        return prefs().getString("local_address", null);
    }

    /** The size asked of the server for covers; -1 asks for the original size. */
    public static int coverSize() {
        // Parsed the same way as the ping timeout; an absent value gives -1.
        return Integer.parseInt(prefs().getString("cover_size", "-1"));
    }

    /** The radius of rounded covers. */
    public static int getCornerRadius() {
        // An absent value gives 12; non-numeric text throws NumberFormatException.
        return Integer.parseInt(prefs().getString("rounded_corner_size", "12"));
    }

    /** Whether the system runs animations (the animator duration scale is not 0). */
    public static boolean isAnimated() {
        // A missing setting counts as scale 1, so only an explicit 0 turns animations off.
        return Settings.Global.getFloat(App.getInstance().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }

    /** The remote address of the server signed in to; the automatic switch falls back to it. */
    public static String getFallbackAddress() {
        return ServerPreferences.getServerAddress();
    }

    public static String getServerAddress() {
        // Returns the same value as getFallbackAddress.
        return ServerPreferences.getServerAddress();
    }

    /** The local (LAN) address of the server, which the automatic switch checks on network changes. */
    public static String getActiveAddress() {
        return ServerPreferences.getAlternateServerAddress();
    }

    public static String getLocalServerAddress() {
        // Returns the same value as getActiveAddress.
        return ServerPreferences.getAlternateServerAddress();
    }

    /** The address in use (the remote or the local one). */
    public static String getPrimaryAddress() {
        return ServerPreferences.getInUseServerAddress();
    }

    public static String getInUseServerAddress() {
        // Returns the same value as getPrimaryAddress.
        return ServerPreferences.getInUseServerAddress();
    }

    /** Records the switch away from the local address, which stopped answering. */
    public static void markLocalServerUnreachable() {
        ServerPreferences.switchServerAddress();
    }

    /** The id of the server in use, or null when none is set. */
    public static String currentServer() {
        return prefs().getString("server_id", null);
    }

    /** The user and server signed in to, which LAN playback needs the same on both devices. */
    public static String currentSessionKey() {
        // Missing values become empty: with user u on server s the key is "u@s", and with neither
        // set it is "@".
        return prefs().getString("user", "") + "@" + prefs().getString("server", "");
    }

    /** Turns the offline sync of starred albums on or off. */
    public static void setSyncEnabled(boolean enabled) {
        // apply() changes the in-memory preferences at once and writes them to disk in the
        // background.
        prefs().edit().putBoolean("sync_starred_albums_for_offline_use", enabled).apply();
    }

    /** Turns the offline sync of starred tracks on or off. */
    public static void setStarredSyncEnabled(boolean enabled) {
        prefs().edit().putBoolean("sync_starred_tracks_for_offline_use", enabled).apply();
    }

    /** The shortcuts stored as JSON under key; empty when none are stored. */
    public static List<ShortcutItem> getShortcutItems(String key) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // Gson reads the element type from the TypeToken subclass, so the items come back as
        // ShortcutItem objects rather than generic maps.
        return new Gson().fromJson(json, new TypeToken<List<ShortcutItem>>() {}.getType());
    }

    /** The playback positions saved on this device, by track id. */
    public static Map<String, TrackItem> loadBookmarks() {
        // Each call parses a fresh map, so callers change that map and must hand it to
        // saveBookmarks to keep the changes.
        String json = prefs().getString("local_bookmarks", null);
        if (json == null) {
            return new HashMap<>();
        }
        return new Gson().fromJson(json, new TypeToken<HashMap<String, TrackItem>>() {}.getType());
    }

    public static void saveBookmarks(Map<String, TrackItem> bookmarks) {
        // Replaces the whole stored map with the JSON of the given one, so entries left out of it
        // are dropped.
        prefs().edit().putString("local_bookmarks", new Gson().toJson(bookmarks)).apply();
    }

    public static List listOf(Object element) {
        // singletonList gives a one-element list that cannot be changed.
        return Collections.singletonList(element);
    }

    public static List listOf(Object[] elements) {
        // Arrays.asList keeps the given array as its storage: the list has a fixed size, and
        // writes to it change the array.
        return Arrays.asList(elements);
    }

    /** Whether this device receives playback from others on the LAN (the lan_receiver setting). */
    public static boolean isLanReceiverEnabled() {
        return prefs().getBoolean("lan_receiver", false);
    }

    /** The index of value in the sorted list, or -(insertion point) - 1 when it is absent. */
    public static int binarySearch(List<Integer> list, int value) {
        // The list must be sorted ascending. For [1, 3, 5] and 4 the insertion point is 2, so the
        // result is -3; for 3 the result is 1.
        return Collections.binarySearch(list, value);
    }

    public static void throwIndexOverflow() {
        // Always throws; it never returns normally.
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The value of a future that is done, without waiting. */
    public static Object getDone(Future future) throws ExecutionException {
        // Guava's getDone throws IllegalStateException when the future is not done yet, and
        // ExecutionException when it failed.
        return Futures.getDone(future);
    }

    /** The load whose value is the mapping's result on the load's value, computed when read. */
    public static MediaLoad mapResult(MediaLoad load, TaskAdapter mapping) {
        // The mapping runs on every get, not once; cancelling and listening go straight to the
        // source load.
        return new MappedLoad(load, mapping);
    }

    /**
     * Shows the playback state on each of the app's home-screen widgets: texts, play state,
     * shuffle and repeat, progress and cover; the texts open the song, album and artist links.
     */
    public static void updateWidget(Context context, String title, String artist, String album, String coverArtId,
            boolean playing, boolean shuffle, int repeatMode, long position, long duration,
            String songLink, String albumLink, String artistLink) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Only providers from this app's package are updated; widgets of other apps are skipped.
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (!info.provider.getPackageName().equals(context.getPackageName())) {
                continue;
            }
            int[] ids = manager.getAppWidgetIds(info.provider);
            // A fresh RemoteViews per provider sets every field, since updateAppWidget replaces
            // what the widget showed before.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_player);
            views.setTextViewText(R.id.widget_title, title);
            views.setTextViewText(R.id.widget_artist, artist);
            views.setTextViewText(R.id.widget_album, album);
            views.setImageViewResource(R.id.widget_play_pause, playing ? R.drawable.media3_icon_pause : R.drawable.media3_icon_play);
            views.setImageViewResource(R.id.widget_shuffle, shuffle ? R.drawable.media3_icon_shuffle_on : R.drawable.media3_icon_shuffle_off);
            // REPEAT_MODE_ONE shows the repeat-one icon, REPEAT_MODE_ALL the repeat-all icon, and
            // any other mode the off icon.
            views.setImageViewResource(R.id.widget_repeat, repeatMode == Player.REPEAT_MODE_ONE ? R.drawable.media3_icon_repeat_one
                    : repeatMode == Player.REPEAT_MODE_ALL ? R.drawable.media3_icon_repeat_all : R.drawable.media3_icon_repeat_off);
            // The bar works in whole seconds, which keeps the millisecond longs within int range:
            // e.g. a 245000 ms track at 61500 ms gives max 245 and progress 61.
            views.setProgressBar(R.id.widget_progress, (int) (duration / 1000), (int) (position / 1000), false);
            setLink(context, views, R.id.widget_title, songLink);
            setLink(context, views, R.id.widget_album, albumLink);
            setLink(context, views, R.id.widget_artist, artistLink);
            // The texts, icons and links are shown first; the cover arrives later and is drawn
            // into the same views and ids.
            manager.updateAppWidget(ids, views);
            if (coverArtId != null) {
                // The URL uses the cover size setting, so -1 asks for the original image.
                String url = CoverArtHelper.buildCoverArtUrl(coverSize(), coverArtId);
                Context appContext = context.getApplicationContext();
                // Glide's into must be called on the main thread, so the load is posted there. The
                // application context ties the request to the app rather than to the caller's
                // shorter-lived context.
                new Handler(Looper.getMainLooper()).post(() -> Glide.with(appContext).asBitmap().load(url)
                        .into(new AppWidgetTarget(appContext, R.id.widget_cover, views, ids)));
            }
        }
    }

    /** Makes the view open the link (an asset link) in the app; no link, no action. */
    private static void setLink(Context context, RemoteViews views, int viewId, String link) {
        if (link == null) {
            return;
        }
        // setPackage keeps the view intent inside this app, so no other app's activity handles the
        // link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        // The link's hash is the request code, giving each link its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes a matching one, and recent Android versions require a
        // mutability flag such as FLAG_IMMUTABLE.
        views.setOnClickPendingIntent(viewId, PendingIntent.getActivity(context, link.hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Each thread has its own current snapshot, and it starts as null on every thread.
     */
    private static final ThreadLocal<SnapshotScope> currentSnapshot = new ThreadLocal<>();

    /** The snapshot that reads on this thread happen in, or null. */
    public static SnapshotScope currentSnapshot() {
        return currentSnapshot.get();
    }

    /** Makes current a snapshot like previous whose reads are not observed, and returns it. */
    public static SnapshotScope enterSnapshot(SnapshotScope previous) {
        // With no previous snapshot nothing is entered, and the current snapshot becomes null.
        SnapshotScope entered = previous == null ? null : new SnapshotScope(null);
        currentSnapshot.set(entered);
        return entered;
    }

    /**
     * Leaves the entered snapshot: previous is current again, with its own read observer
     * (observer, which it keeps), so only the entered snapshot's reads went unobserved.
     */
    public static void restoreSnapshot(SnapshotScope previous, SnapshotScope entered, Token observer) {
        // Must run on the thread that called enterSnapshot, because only that thread's value is
        // reset.
        currentSnapshot.set(previous);
    }

    /** A load read through a mapping. */
    private static final class MappedLoad implements MediaLoad {
        private final MediaLoad source;
        private final TaskAdapter mapping;

        MappedLoad(MediaLoad source, TaskAdapter mapping) {
            this.source = source;
            this.mapping = mapping;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // Listeners run when the source finishes; the mapping is not applied until get is
            // called.
            source.addListener(listener, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return source.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return source.isCancelled();
        }

        @Override
        public boolean isDone() {
            return source.isDone();
        }

        @Override
        public Object get() throws InterruptedException, ExecutionException {
            // Waits for the source, then passes its value through the mapping; an exception from
            // the source propagates without reaching the mapping.
            return mapping.apply_2(source.get());
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            // The timeout covers only the wait for the source, not the time the mapping takes.
            return mapping.apply_2(source.get(timeout, unit));
        }
    }

    /**
     * Same as logWarning.
     */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
