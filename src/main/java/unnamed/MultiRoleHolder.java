/*
 * Packs many unrelated helpers into one class: the final role number decides what the untyped
 * slots primary and secondary hold, and each method casts them to the types its role needs.
 * Constructors show a media session (role 0), a Retrofit browsing client (role 8) and a locked
 * database opener (role 7). onFailure and onResponse branch on roles 2 and 5 and a default
 * starring case. A HashSet-backed task queue and a cache-metadata table also live here. The
 * metadata calls need createMetadataTable first, because it stores the table name in secondary. A
 * method used under the wrong role fails with a ClassCastException or NullPointerException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.database.DatabaseIOException;

import com.melrobex.tempus.App;
import com.melrobex.tempus.interfaces.StarCallback;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.Bookmarks;
import com.melrobex.tempus.subsonic.models.IndexID3;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

import kotlin.Unit;

import javax.net.ssl.SSLSocketFactory;

import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MultiRoleHolder implements Callback, ItemSource, DatabaseOpener, PagingSource, CoroutineCollector, FunctionAdapter2 {
    /**
     * Column order matters: loadAllEntries reads index 0 as the name, 1 as the length and 2 as the
     * last-touch timestamp.
     */
    public static final String[] CACHE_COLUMNS;
    /**
     * Fixed at construction. It picks the branch taken by onFailure and onResponse, and it tells
     * which casts the other methods can apply to the two slots.
     */
    public final int role;
    /**
     * Untyped first slot. Its type depends on role: for example a MediaSessionImpl for role 0, an
     * ApiClient for role 8, a DatabaseOpener for role 7, or the pending HashSet for the queue.
     */
    public Object primary;
    /**
     * Untyped second slot, paired with primary. Examples are the BrowsingApi2 for role 8, the
     * metadata table name for the cache calls, and the current TaskRequest for the queue.
     */
    public Object secondary;

    /**
     * Stores the two objects in call order: obj goes to primary and obj2 goes to secondary.
     */
    public MultiRoleHolder(int i, Object obj, Object obj2) {
        this.role = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The flag only selects this overload and is not stored. The objects go in swapped order, so
     * obj lands in secondary and obj2 in primary.
     */
    public MultiRoleHolder(int i, Object obj, Object obj2, boolean z) {
        this.role = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Fills the slots with empty containers for the given role. Role 15 gets the shared
     * PagingHelper.EMPTY and keeps secondary null. Any role not listed gets a HashSet in primary
     * and a null secondary, which is the shape enqueue and failPending expect.
     */
    public MultiRoleHolder(int i) {
        this.role = i;
        switch (i) {
            case 14:
                this.primary = new SparseArrayHelper(0);
                this.secondary = new SparseArrayHelper(0);
                return;
            case 15:
                this.primary = PagingHelper.EMPTY;
                return;
            case 22:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            case 26:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
            default:
                this.primary = new HashSet();
                return;
        }
    }

    public MultiRoleHolder(int i, Object obj) {
        this.role = i;
        this.primary = obj;
    }

    /**
     * Sets only the role. Both slots stay null until assigned.
     */
    public MultiRoleHolder(int i, boolean z) {
        this.role = i;
    }

    /**
     * Role 7. opener.getClass() throws NullPointerException for a null opener before any field is
     * set. openDatabase delegates to the opener in primary and reads its flags from the state in
     * secondary.
     */
    public MultiRoleHolder(DatabaseConnectionState state, DatabaseOpener opener) {
        this.role = 7;
        opener.getClass();
        this.secondary = state;
        this.primary = opener;
    }

    /**
     * Role 24. getSessionState later reads the state back by casting secondary to
     * ParcelableMutableState and calling getValue.
     */
    public MultiRoleHolder(ComposeStateHolder holder, SessionState state) {
        this.role = 24;
        this.primary = holder;
        this.secondary = ObjectUtils.wrap(state);
    }

    /**
     * Role 29. A null root id is reported, and if the report returns, throw null still ends
     * construction with a NullPointerException.
     */
    public MultiRoleHolder(String rootId, Bundle extras) {
        this.role = 29;
        if (rootId == null) {
            FragmentLog.reportIllegalArgument("The root id in BrowserRoot cannot be null. Use null for BrowserRoot instead");
            throw null;
        }
        this.primary = rootId;
        this.secondary = extras;
    }

    /**
     * Role 6. The handler is kept only when a listener is given, and getClass then null-checks it.
     * With a null listener primary stays null, so postToHandler posts nothing.
     */
    public MultiRoleHolder(Handler handler, BrowseListener listener) {
        this.role = 6;
        if (listener != null) {
            handler.getClass();
        } else {
            handler = null;
        }
        this.primary = handler;
        this.secondary = listener;
    }

    /**
     * Role 27: the cache goes in primary and a fresh MutableBox in secondary.
     */
    public MultiRoleHolder(ValueCache cache) {
        this.role = 27;
        this.primary = cache;
        MutableBox defaults = BoxDefaults.DEFAULT;
        this.secondary = new MutableBox();
    }

    /**
     * Role 11: keeps the codec crypto info and a pattern created with zero encrypt and skip block
     * counts.
     */
    public MultiRoleHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.role = 11;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Role 21: only the text view and the linear layout are stored.
     */
    public MultiRoleHolder(AppBarLayout layout, TextView textView, LinearLayout linearLayout) {
        this.role = 21;
        this.primary = textView;
        this.secondary = linearLayout;
    }

    public MultiRoleHolder(MediaService service, String tag, ComponentName receiverName, PendingIntent pendingIntent, Bundle extras) {
        this.role = 0;
        // An empty or null tag is reported, and throw null then aborts construction.
        boolean empty = TextUtils.isEmpty(tag);
        ComponentName foundReceiver = null;
        if (empty) {
            FragmentLog.reportIllegalArgument("tag must not be null or empty");
            throw null;
        }
        // With no receiver given, the app's own broadcast receivers for MEDIA_BUTTON are queried.
        // Exactly one match is used. Zero or several matches leave the receiver null, and both
        // cases are logged.
        if (receiverName == null) {
            int flags = MediaButtonReceiverHelper.DEFAULT_FLAGS;
            Intent queryIntent = new Intent("android.intent.action.MEDIA_BUTTON");
            queryIntent.setPackage(service.getPackageName());
            List<ResolveInfo> receivers = service.getPackageManager().queryBroadcastReceivers(queryIntent, 0);
            if (receivers.size() == 1) {
                ResolveInfo info = receivers.get(0);
                ActivityInfo activityInfo = info.activityInfo;
                foundReceiver = new ComponentName(activityInfo.packageName, activityInfo.name);
            } else if (receivers.size() > 1) {
                FeatureFlags2.logWarning("MediaButtonReceiver",
                        "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null.");
            }
            receiverName = foundReceiver;
            if (receiverName == null) {
                FeatureFlags2.logInfo("MediaSessionCompat",
                        "Couldn't find a unique registered media button receiver in the given context.");
            }
        }
        // A broadcast PendingIntent aimed at the receiver is built only when a receiver is known
        // and the caller passed no intent of its own.
        if (receiverName != null && pendingIntent == null) {
            Intent buttonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
            buttonIntent.setComponent(receiverName);
            // The extra flag value is passed only on API 31 and later; older releases get 0.
            pendingIntent = PendingIntent.getBroadcast(service, 0, buttonIntent, Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
        }
        int sdk = Build.VERSION.SDK_INT;
        // Picks the session implementation by SDK level. For example, API 30 gets
        // MediaSessionImpl29, API 28 gets MediaSessionImpl28, and API 26 gets the base
        // MediaSessionImpl.
        if (sdk >= 29) {
            this.primary = new MediaSessionImpl29(service, tag, extras);
        } else if (sdk >= 28) {
            this.primary = new MediaSessionImpl28(service, tag, extras);
        } else {
            this.primary = new MediaSessionImpl(service, tag, extras);
        }
        // Callbacks run on the calling thread's looper. A thread without a looper falls back to
        // the main looper.
        Looper looper = Looper.myLooper();
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        // Must follow the assignment of primary, because setCallback casts primary to
        // MediaSessionImpl.
        setCallback(new DefaultSessionCallback(), handler);
        ((MediaSessionImpl) this.primary).session.setMediaButtonReceiver(pendingIntent);
        // Built from the token of the implementation just created, so it has to come last.
        this.secondary = new PagingHelper(service, ((MediaSessionImpl) this.primary).token);
    }

    // Builds the Gson converter and the HTTP client, then creates the browsing API for the server.
    public MultiRoleHolder(ApiClient apiClient) {
        this.role = 8;
        this.primary = apiClient;
        RequestBuilderConfig config = new RequestBuilderConfig();
        config.registerAdapter(Date.class, new DateAdapter());
        config.registerAdapter(Bookmarks.class, new BookmarksAdapter());
        // Lenient parsing is switched on before the factory list is assembled.
        config.lenient = true;
        ArrayList factories = config.factories;
        int size = factories.size();
        ArrayList hierarchyFactories = config.hierarchyFactories;
        // The extra 3 slots leave room for the date, timestamp and SQL date factories that may be
        // appended below.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Registered factories are reversed, so the last one registered sits first. The reversed
        // hierarchy factories follow after them.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        int dateStyle = config.dateStyle;
        int timeStyle = config.timeStyle;
        DateTypeFactory defaultDateType = DateTypeFactory.DEFAULT;
        boolean sqlTypesSupported = SqlTypesSupport.SUPPORTED;
        // Date factories are added only when neither style is 2. When SQL types are supported,
        // three factories are added; otherwise only the plain date one.
        if (dateStyle != 2 && timeStyle != 2) {
            AdapterFactory dateFactory = defaultDateType.createFactory(dateStyle, timeStyle);
            AdapterFactory timestampFactory;
            AdapterFactory sqlDateFactory;
            if (sqlTypesSupported) {
                timestampFactory = SqlTypesSupport.TIMESTAMP_TYPE.createFactory(dateStyle, timeStyle);
                sqlDateFactory = SqlTypesSupport.DATE_TYPE.createFactory(dateStyle, timeStyle);
            } else {
                sqlDateFactory = null;
                timestampFactory = null;
            }
            allFactories.add(dateFactory);
            if (sqlTypesSupported) {
                allFactories.add(timestampFactory);
                allFactories.add(sqlDateFactory);
            }
        }
        ExclusionPolicy excluder = config.excluder;
        int namingPolicy = config.namingPolicy;
        HashMap instanceCreators = config.instanceCreators;
        HashMap creators = new HashMap<>(instanceCreators);
        boolean serializeNulls = config.serializeNulls;
        boolean lenient = config.lenient;
        boolean escapeHtml = config.escapeHtml;
        int longPolicy = config.longPolicy;
        new ArrayList<>(factories);
        new ArrayList<>(hierarchyFactories);
        int objectNumberPolicy = config.objectNumberPolicy;
        int numberPolicy = config.numberPolicy;
        LinkedList reflectionFilters = config.reflectionFilters;
        ArrayList filters = new ArrayList<>(reflectionFilters);
        GsonConfig gson = new GsonConfig(excluder, namingPolicy, creators, serializeNulls, lenient, escapeHtml, longPolicy,
                allFactories, objectNumberPolicy, numberPolicy, filters);
        Retrofit.Builder builder = new Retrofit.Builder();
        // The server URL is trimmed, and a null URL becomes an empty string before parsing.
        String s = apiClient.getServerUrl();
        if (s != null) {
            s = StringUtils.trim(s).toString();
        }
        if (s == null) {
            s = "";
        }
        ParsedUrl parsedUrl = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.parse(null, s);
            parsedUrl = urlBuilder.build();
        } catch (IllegalArgumentException ignored) {
        }
        Retrofit.Builder builder1 = builder.baseUrl(parsedUrl == null || parsedUrl.host.length() <= 0 ? "https://localhost/rest/" : s).addConverterFactory(GsonConverterFactory.create(gson.gson));
        CacheControl cacheControl = new CacheControl();
        CacheInterceptor cacheInterceptor = new CacheInterceptor(cacheControl);
        // 2592000 seconds is 30 days (30 × 86400).
        cacheControl.maxAgeSeconds = 2592000;
        OkHttpBuilder httpBuilder = new OkHttpBuilder();
        // The whole call may take 2 minutes. Connecting gets 20 seconds, and reading gets 30
        // seconds, stored in milliseconds.
        httpBuilder.callTimeout(2L, TimeUnit.MINUTES);
        TimeUnit unit = TimeUnit.SECONDS;
        httpBuilder.connectTimeout(20L, unit);
        httpBuilder.readTimeoutMillis = TimeUtils.toMillis(30L, unit);
        httpBuilder.writeTimeout(30L);
        LoggingInterceptor logging = new LoggingInterceptor();
        // The logging interceptor is installed but set to log nothing.
        logging.level = LogLevel.NONE;
        // Application interceptors run logging first, then the cache headers. Authentication is
        // added as a network interceptor.
        httpBuilder.interceptors.add(logging);
        httpBuilder.interceptors.add(cacheInterceptor);
        AuthInterceptor authInterceptor = AuthInterceptors.create();
        httpBuilder.networkInterceptors.add(authInterceptor);
        File cacheDir = App.getInstance().getCacheDir();
        // The HTTP disk cache lives in the app cache directory; requireNonNull throws if that
        // directory is null.
        httpBuilder.cache = new DiskCache(Objects.requireNonNull(cacheDir));
        SSLSocketFactory socketFactory = SslConfig.socketFactory;
        // A custom socket factory and trust manager are applied only when SslConfig provides one.
        if (socketFactory != null) {
            httpBuilder.sslSocketFactory(socketFactory, SslConfig.trustManager);
        }
        Retrofit retrofit = builder1.client(new OkHttpWrapper(httpBuilder)).build();
        retrofit.getClass();
        // Retrofit builds the BrowsingApi2 implementation. Each get method below passes
        // ApiClient.getParams() as the first argument.
        this.secondary = (BrowsingApi2) retrofit.create(BrowsingApi2.class);
    }

    /**
     * Counts how many complete runs of length i fit in size. For i of 1 or more, the counter
     * resets at i and never exceeds it, so the final check never adds one and the result equals
     * size / i. For example, size 7 and i 3 close runs at 3 and 6, leave 1 over, and return 2.
     */
    public static int countRuns(int size, int i) {
        int i2 = 0;
        int currentRunLength = 0;
        for (int i3 = 0; i3 < size; i3++) {
            currentRunLength++;
            if (currentRunLength == i) {
                i2++;
                currentRunLength = 0;
            } else if (currentRunLength > i) {
                i2++;
                currentRunLength = 1;
            }
        }
        return currentRunLength + 1 > i ? i2 + 1 : i2;
    }

    private final void ignoreFailure(Call call, Throwable th) {
    }

    @Override // FunctionAdapter2
    public Object apply_2(Object obj) {
        // Forwards to the delegate held by the EncryptionKeyCache in primary.
        return ((FunctionAdapter2) ((EncryptionKeyCache) this.primary).delegate).apply_2(obj);
    }

    @Override // PagingSource
    public DatabaseFlow createDataSource() {
        // Wraps the primary source's result in a role-18 PagingHelper together with the list held
        // in secondary.
        return new PagingHelper(18, ((PagingSource) this.primary).createDataSource(), (List) this.secondary);
    }

    @Override // PagingSource
    public DatabaseFlow createPager(PagerConfig pagerConfig, MediaPlaylist mediaPlaylist) {
        // Same wrapping as createDataSource, applied to the pager built from the given config and
        // playlist.
        return new PagingHelper(18, ((PagingSource) this.primary).createPager(pagerConfig, mediaPlaylist), (List) this.secondary);
    }

    public void postToHandler(LockHolder hi) {
        // The empty block takes and releases the monitor of hi. Posting therefore waits until no
        // other thread holds it.
        synchronized (hi) {
        }
        Handler handler = (Handler) this.primary;
        // A null handler means the role-6 constructor got no listener, so nothing is dispatched.
        if (handler != null) {
            handler.post(new DispatchRunnable(this, hi, 0));
        }
    }

    public Call getAlbum2(String str) {
        // Like the other get calls, this one sends the client's shared query params plus the id
        // and returns an unexecuted Retrofit Call.
        Log.d("BrowsingClient", "getAlbum()");
        return ((BrowsingApi2) this.secondary).getAlbum(((ApiClient) this.primary).getParams(), str);
    }

    /** The notes and Last.fm link of the album with id. */
    public Call getAlbumInfo2(String id) {
        return ((BrowsingApi2) this.secondary).getAlbumInfo2(((ApiClient) this.primary).getParams(), id);
    }

    @Override // CoroutineCollector
    public Object collect(CoroutineState state, Continuation2 continuation) {
        DeviceScanState scanState = new DeviceScanState();
        // Collects the wrapped flow with a fresh scan state plus the given state and the
        // continuation stored in secondary.
        Object result = ((FlowBuilder) this.primary).collect(new CollectorWrapper(scanState, state, (ShutdownStateContinuation) this.secondary, 0), continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any completed
        // result is reported as Unit.
        if (result == CoroutineSuspension.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Opens the database under its lock; only a failure to take the file lock is reported with the path hint.
    @Override // DatabaseOpener
    public SupportDatabase openDatabase(String str) {
        try {
            DatabaseConnectionState state = (DatabaseConnectionState) this.secondary;
            // The in-memory name is used as is. Every other name is resolved to an absolute path
            // through the context's database directory.
            if (!str.equals(":memory:")) {
                str = state.configuration.context.getDatabasePath(str).getAbsolutePath();
                str.getClass();
            }
            // The flag passed to NamedLock is true only when the state is neither configured nor
            // initializing and the database is on disk. fileLock may be null and is checked before
            // each use.
            NamedLock namedLock = new NamedLock(str, !state.configured && !state.initializing && !str.equals(":memory:"));
            ReentrantLock lock = namedLock.lock;
            // The in-process lock is held for the whole open and released in the finally block,
            // even on failure.
            lock.lock();
            try {
                Collection2 fileLock = namedLock.fileLock;
                if (fileLock != null) {
                    try {
                        fileLock.lockFile();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + str + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                SupportDatabase database;
                try {
                    // A nested open made while configureDatabase runs sees initializing set and is
                    // refused instead of recursing.
                    if (state.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    database = ((DatabaseOpener) this.primary).openDatabase(str);
                    if (!state.configured) {
                        try {
                            state.initializing = true;
                            DatabaseConnectionState.configureDatabase(state, database);
                        } finally {
                            state.initializing = false;
                        }
                    } else {
                        // Write-ahead logging gets synchronous NORMAL; every other journal mode
                        // gets FULL.
                        if (state.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            FeatureFlags2.execSql(database, "PRAGMA synchronous = NORMAL");
                        } else {
                            FeatureFlags2.execSql(database, "PRAGMA synchronous = FULL");
                        }
                        DatabaseConnectionState.configureConnection(database);
                        state.openCallback.onOpen(database);
                    }
                } catch (Throwable th2) {
                    // On failure, the channel kept in fileLock.secondary is closed and cleared
                    // before the throwable is rethrown.
                    if (fileLock != null) {
                        FileChannel channel2 = (FileChannel) fileLock.secondary;
                        if (channel2 != null) {
                            try {
                                channel2.close();
                            } finally {
                                fileLock.secondary = null;
                            }
                        }
                    }
                    throw th2;
                }
                // On success the same channel is closed and cleared, so the file is held only
                // while the open runs.
                if (fileLock != null) {
                    FileChannel channel = (FileChannel) fileLock.secondary;
                    if (channel != null) {
                        try {
                            channel.close();
                        } finally {
                            fileLock.secondary = null;
                        }
                    }
                }
                return database;
            } finally {
                lock.unlock();
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked itself throws, so checked and unchecked throwables alike leave
            // unwrapped; the throw keyword here is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    public HashMap loadAllEntries() throws DatabaseIOException {
        Object obj = this.secondary;
        // secondary must already hold the table name from createMetadataTable. Otherwise getClass
        // throws NullPointerException.
        obj.getClass();
        DatabaseHelper databaseHelper = (DatabaseHelper) this.primary;
        try {
            // Reads every row of the metadata table with no filter or order.
            Cursor cursor = databaseHelper.getReadableDatabase().query((String) obj, CACHE_COLUMNS, null, null, null, null, null);
            try {
                // The map is presized to the row count and keyed by file name. Each value holds
                // the length and the last-touch timestamp.
                HashMap hashMap = new HashMap(cursor.getCount());
                while (cursor.moveToNext()) {
                    Object obj2 = cursor.getString(0);
                    obj2.getClass();
                    hashMap.put(obj2, new CacheEntry(cursor.getLong(1), cursor.getLong(2)));
                }
                cursor.close();
                return hashMap;
            } catch (Throwable th) {
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (SQLException e) {
            // SQL failures are rethrown as the checked DatabaseIOException.
            throw new DatabaseIOException(e);
        }
    }

    public Call getArtist2(String str) {
        Log.d("BrowsingClient", "getArtist()");
        return ((BrowsingApi2) this.secondary).getArtist(((ApiClient) this.primary).getParams(), str);
    }

    public SessionState getSessionState() {
        return (SessionState) ((ParcelableMutableState) this.secondary).getValue();
    }

    public Call getSong2(String str) {
        Log.d("BrowsingClient", "getSong()");
        return ((BrowsingApi2) this.secondary).getSong(((ApiClient) this.primary).getParams(), str);
    }

    public Call getMusicFolders() {
        return ((BrowsingApi2) this.secondary).getMusicFolders(((ApiClient) this.primary).getParams());
    }

    public Call getIndexes(String musicFolderId) {
        return ((BrowsingApi2) this.secondary).getIndexes(((ApiClient) this.primary).getParams(), musicFolderId);
    }

    public Call getMusicDirectory(String id) {
        return ((BrowsingApi2) this.secondary).getMusicDirectory(((ApiClient) this.primary).getParams(), id);
    }

    public void onFontLoaded(FontLoadResult result) {
        // Result code 0 sends the typeface to the callback. Any other code sends that code
        // instead. Both run on the executor in secondary.
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        int resultCode = result.resultCode;
        if (resultCode == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TaskRunnable(6, callback, typeface));
        } else {
            executor.execute(new EventRunnable(resultCode, 1, callback));
        }
    }

    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSetState constraintSet = new ConstraintSetState();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            // Only the first attribute named id is used. The method returns after storing one set,
            // and a root without an id stores nothing.
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int identifier;
                // For a value such as @+id/main, the part after the slash is looked up as an id
                // resource. A value without a slash leaves the identifier at -1.
                if (attributeValue.contains("/")) {
                    String idName = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                // Still -1 means no slash was found. Then everything after the first character is
                // parsed as an int, so a value like x12 gives 12. A one-character value is only
                // logged and stays -1.
                if (identifier == -1) {
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = parser.getEventType();
                    ConstraintEntry constraint = null;
                    // Walks events until END_DOCUMENT (1). START_DOCUMENT is 0, START_TAG is 2 and
                    // END_TAG is 3.
                    parsing:
                    for (; eventType != 1; eventType = parser.next()) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    // End tags are compared in lower case. Guideline, constraint
                                    // and constraintoverride store the current entry under its
                                    // view id. Constraintset stops parsing, and any other end tag
                                    // is skipped.
                                    switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                        case "guideline":
                                            break;
                                        case "constraint":
                                            break;
                                        case "constraintoverride":
                                            break;
                                        case "constraintset":
                                            break parsing;
                                        default:
                                            continue;
                                    }
                                    constraintSet.constraints.put(constraint.viewId, constraint);
                                    constraint = null;
                                }
                            } else {
                                // Start tags are matched case-sensitively. Constraint,
                                // ConstraintOverride, Guideline and Barrier start a new entry.
                                // Layout, Motion, PropertySet and Transform fill the current one
                                // and throw if none is open.
                                switch (parser.getName()) {
                                    case "Layout":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Motion":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "ConstraintOverride":
                                        constraint = ConstraintSetState.createConstraint(context, Xml.asAttributeSet(parser), true);
                                        continue;
                                    case "PropertySet":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Transform":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Guideline":
                                        constraint = ConstraintSetState.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.isGuideline = true;
                                        continue;
                                    // CustomMethod and CustomAttribute break out of the switch and
                                    // are parsed into the current entry's custom attributes below.
                                    case "CustomMethod":
                                        break;
                                    case "Barrier":
                                        constraint = ConstraintSetState.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.helperType = 1;
                                        continue;
                                    case "CustomAttribute":
                                        break;
                                    case "Constraint":
                                        constraint = ConstraintSetState.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        continue;
                                    default:
                                        continue;
                                }
                                if (constraint == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                CustomAttributes.parse(context, parser, constraint.customAttributes);
                            }
                        } else {
                            parser.getName();
                        }
                    }
                } catch (XmlPullParserException e) {
                    // Parser errors are only logged. The set gathered so far is still stored under
                    // the identifier.
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                }
                ((SparseArray) this.secondary).put(identifier, constraintSet);
                return;
            }
        }
    }

    public void setCallback(MediaSessionCallback callback, Handler handler) {
        // Takes the session lock, then the callback's lock. Any other code taking both should use
        // the same order.
        MediaSessionImpl impl = (MediaSessionImpl) this.primary;
        Object obj = impl.lock;
        synchronized (obj) {
            impl.callback = callback;
            impl.session.setCallback((PlatformCallback) callback.platformCallback, handler);
            Object obj2 = callback.lock;
            synchronized (obj2) {
                // The weak reference lets the callback reach the session without keeping it
                // reachable.
                callback.sessionImpl = new WeakReference(impl);
                // Messages still queued on the previous callback handler are dropped. A new
                // handler is then bound to the looper of the one given.
                Handler handler2 = (CallbackHandler) callback.callbackHandler;
                if (handler2 != null) {
                    handler2.removeCallbacksAndMessages(null);
                }
                callback.callbackHandler = new CallbackHandler(callback, handler.getLooper(), 9);
            }
        }
    }

    public void setPlaybackState(PlaybackStateCompat g) {
        MediaSessionImpl impl = (MediaSessionImpl) this.primary;
        // Stored before broadcasting, so the stored state is already updated when controllers are
        // notified.
        impl.playbackState = g;
        synchronized (impl.lock) {
            // Walks registered controller callbacks from the last index down to 0. finishBroadcast
            // is called once the index drops below 0.
            int beginBroadcast = impl.controllerCallbacks.beginBroadcast() - 1;
            while (true) {
                RemoteCallbackList remoteCallbackList = impl.controllerCallbacks;
                if (beginBroadcast < 0) {
                    remoteCallbackList.finishBroadcast();
                    break;
                }
                ControllerCallback broadcastItem = (ControllerCallback) impl.controllerCallbacks.getBroadcastItem(beginBroadcast);
                try {
                    // A RemoteException or SecurityException from one controller is logged, and
                    // the loop goes on to the next.
                    broadcastItem.onPlaybackStateChanged(g);
                } catch (RemoteException e) {
                    FeatureFlags2.logError("MediaSessionCompat", "Dead object in setPlaybackState.", e);
                } catch (SecurityException e) {
                    FeatureFlags2.logError("MediaSessionCompat", "Dead object in setPlaybackState.", e);
                }
                beginBroadcast--;
            }
        }
        MediaSession session = impl.session;
        // The framework PlaybackState is built once and cached in mStateFwk, so later calls with
        // the same object reuse it.
        if (g.mStateFwk == null) {
            PlaybackState.Builder builder = new PlaybackState.Builder();
            builder.setState(g.mState, g.mPosition, g.mSpeed, g.mUpdateTime);
            builder.setBufferedPosition(g.mBufferedPosition);
            builder.setActions(g.mActions);
            builder.setErrorMessage(g.mErrorMessage);
            for (CustomActionCompat action : (List<CustomActionCompat>) g.mCustomActions) {
                // A custom action reuses its framework form when present. Otherwise one is built
                // from its action, name, icon and extras.
                PlaybackState.CustomAction p = action.mCustomActionFwk;
                if (p == null) {
                    PlaybackState.CustomAction.Builder builder5 = new PlaybackState.CustomAction.Builder(action.mAction, action.mName, action.mIcon);
                    builder5.setExtras(action.mExtras);
                    p = builder5.build();
                }
                if (p != null) {
                    builder.addCustomAction(p);
                }
            }
            builder.setActiveQueueItemId(g.mActiveItemId);
            builder.setExtras(g.mExtras);
            g.mStateFwk = builder.build();
        }
        session.setPlaybackState(g.mStateFwk);
    }

    @Override // Callback
    public void onFailure(Call call, Throwable th) {
        // Role 2 runs the error Runnable. Role 5 ignores failures. Any other role treats this as a
        // star request and removes its entry.
        switch (this.role) {
            case 2:
                ((Runnable) this.primary).run();
                return;
            case 5:
                return;
            default:
                StarTarget target = (StarTarget) this.primary;
                StarCallback callback = (StarCallback) this.secondary;
                MultiTypeWrapper.removeEntry(target, callback);
                return;
        }
    }

    @Override // Callback
    public void onResponse(Call call, Response response) {
        switch (this.role) {
            case 2:
                // A successful response that carries an album sends its songs to the Consumer. An
                // album without songs sends an empty list, and anything else runs the error
                // Runnable.
                if (response.isSuccessful() && response.body() != null && ((ApiResponse) response.body()).getSubsonicResponse().getAlbum() != null) {
                    ArrayList arrayList = new ArrayList();
                    if (((ApiResponse) response.body()).getSubsonicResponse().getAlbum().getSongs() != null) {
                        arrayList.addAll(((ApiResponse) response.body()).getSubsonicResponse().getAlbum().getSongs());
                    }
                    ((Consumer) this.secondary).accept(arrayList);
                    return;
                }
                ((Runnable) this.primary).run();
                return;
            case 5:
                ObservableResult observableResult = (ObservableResult) this.primary;
                if (response.isSuccessful() && response.body() != null) {
                    ArrayList arrayList2 = new ArrayList();
                    // Artists from every index are merged; indices with a null artist list are
                    // skipped.
                    if (((ApiResponse) response.body()).getSubsonicResponse().getArtists() != null && ((ApiResponse) response.body()).getSubsonicResponse().getArtists().getIndices() != null) {
                        for (IndexID3 indexID3 : ((ApiResponse) response.body()).getSubsonicResponse().getArtists().getIndices()) {
                            if (indexID3.getArtists() != null) {
                                arrayList2.addAll(indexID3.getArtists());
                            }
                        }
                    }
                    Collections.shuffle(arrayList2);
                    // Fewer than 10 artists (size / 10 is 0) keeps them all; otherwise 10 are
                    // taken after the shuffle. For example, 7 artists give 7, and 25 give 10.
                    // Unsuccessful responses do nothing.
                    int subsetSize = arrayList2.size() / 10 <= 0 ? arrayList2.size() : 10;
                    ArtistSync artistSync = (ArtistSync) this.secondary;
                    artistSync.loadArtists(arrayList2.subList(0, subsetSize), observableResult);
                    return;
                }
                return;
            default:
                StarTarget target = (StarTarget) this.primary;
                StarCallback callback = (StarCallback) this.secondary;
                // Success without the failed marker marks the target starred. A response with the
                // failed marker marks it refused. Any other unsuccessful response removes the
                // entry, as onFailure does.
                if (response.isSuccessful() && !MultiTypeWrapper.isFailedResponse(response)) {
                    StarHelper.markStarred(target);
                    callback.onSuccess();
                    return;
                } else if (MultiTypeWrapper.isFailedResponse(response)) {
                    StarHelper.markRefused(target);
                    callback.onRefused();
                    return;
                } else {
                    MultiTypeWrapper.removeEntry(target, callback);
                    return;
                }
        }
    }

    public boolean onPrepareActionMode(ActionModeRequest mode, Menu menu) {
        View view = ((ContentViewHolder) this.secondary).subDecor;
        WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        // Asks the content view to apply window insets again before the menu is prepared.
        view.requestApplyInsets();
        ActionModeWrapper2 wrapper = (ActionModeWrapper2) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.callback;
        ActionModeHandle wrappedMode = wrapper.getActionModeWrapper(mode);
        MenuMap menus = (MenuMap) wrapper.menus;
        // Each platform menu is wrapped once, and the wrapper is cached in the menu map so later
        // prepares reuse it.
        Menu menu2 = (Menu) menus.get(menu);
        if (menu2 == null) {
            menu2 = new MenuWrapper((Context) wrapper.context, (Item) menu);
            menus.put(menu, menu2);
        }
        return callback.onPrepareActionMode(wrappedMode, menu2);
    }

    public void onDestroyActionMode2(ActionModeRequest mode) {
        ActionModeWrapper2 wrapper = (ActionModeWrapper2) this.primary;
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapper.getActionModeWrapper(mode));
        ContentViewHolder holder = (ContentViewHolder) this.secondary;
        // A pending show of the action-mode popup is cancelled.
        if (holder.actionModePopup != null) {
            holder.window.getDecorView().removeCallbacks(holder.showActionModePopup);
        }
        if (holder.actionModeView != null) {
            // A running fade is cancelled before a new fade to alpha 0 starts. Listener role 2 is
            // notified through this holder.
            ViewPropertyAnimatorCompat previous = holder.fadeAnim;
            if (previous != null) {
                previous.cancel();
            }
            ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(holder.actionModeView);
            fadeOut.alpha(0.0f);
            holder.fadeAnim = fadeOut;
            fadeOut.setListener(new Listener(2, this));
        }
        // Clearing actionMode before the inset request and back-callback update means both see
        // that no mode is active.
        holder.actionMode = null;
        View view = holder.subDecor;
        WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        view.requestApplyInsets();
        holder.updateBackCallback();
    }

    public void clear2() {
        ((SparseIntArray) this.primary).clear();
    }

    public void enqueue(TaskRequest request) {
        ((HashSet) this.primary).add(request);
        // Only one request runs at a time. While secondary holds one, new requests wait in the
        // set.
        if (((TaskRequest) this.secondary) != null) {
            return;
        }
        this.secondary = request;
        // The data is created before the message is sent, so the request already holds it when the
        // handler runs.
        NamedData x = request.source.createData();
        request.data = x;
        Handler handler = request.handler;
        String str = FutureUtils.TAG;
        x.getClass();
        handler.getClass();
        // Message code 1 carries a fresh id from the shared counter, the true flag, the current
        // elapsed-realtime timestamp and the data.
        handler.obtainMessage(1, new TaskMessage(TaskIds.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), x)).sendToTarget();
    }

    /**
     * Inserts or replaces the row for name str with length j2 and timestamp j3. Since name is the
     * primary key, each name keeps one row.
     */
    public void insertEntry(long j2, long j3, String str) throws DatabaseIOException {
        Object obj = this.secondary;
        // secondary must already hold the table name from createMetadataTable; otherwise getClass
        // throws NullPointerException.
        obj.getClass();
        try {
            SQLiteDatabase writableDatabase = ((DatabaseHelper) this.primary).getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", str);
            contentValues.put("length", Long.valueOf(j2));
            contentValues.put("last_touch_timestamp", Long.valueOf(j3));
            writableDatabase.replaceOrThrow((String) obj, null, contentValues);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public void createMetadataTable(long j2) throws DatabaseIOException {
        DatabaseHelper databaseHelper = (DatabaseHelper) this.primary;
        try {
            // The table name ends in the hex form of j2. For example, 255 gives
            // ExoPlayerCacheFileMetadataff, and a negative value is printed as unsigned hex.
            String hexString = Long.toHexString(j2);
            // The name is stored before any database access, so it is set even if the steps below
            // throw.
            this.secondary = "ExoPlayerCacheFileMetadata" + hexString;
            int version = MetadataVersions.getVersion(databaseHelper.getReadableDatabase(), 2, hexString);
            // A stored value of 1 keeps the existing table. Anything else drops and recreates it
            // and records 1, all in one transaction so either every step lands or none does.
            if (version != 1) {
                SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                writableDatabase.beginTransactionNonExclusive();
                try {
                    MetadataVersions.setVersion(writableDatabase, 2, hexString, 1);
                    String str = (String) this.secondary;
                    writableDatabase.execSQL("DROP TABLE IF EXISTS " + str);
                    String str2 = (String) this.secondary;
                    writableDatabase.execSQL("CREATE TABLE " + str2 + " (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)");
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public void deleteEntries(Set set) throws DatabaseIOException {
        // secondary must already hold the table name; a null name throws NullPointerException
        // here.
        Object obj = this.secondary;
        obj.getClass();
        try {
            SQLiteDatabase writableDatabase = ((DatabaseHelper) this.primary).getWritableDatabase();
            // All deletes share one transaction and commit together. An empty set commits without
            // deleting anything.
            writableDatabase.beginTransactionNonExclusive();
            try {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    String[] strArr = {(String) it.next()};
                    writableDatabase.delete((String) obj, "name = ?", strArr);
                }
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public void failPending(Exception e, boolean z) {
        // Clearing the current request first lets a request enqueued from inside a fail callback
        // start at once.
        this.secondary = null;
        HashSet pending = (HashSet) this.primary;
        // The set is snapshotted and cleared before any callback runs, so requests added during
        // the loop are not failed by this call.
        ImmutableList snapshot = ImmutableList.copyOf(pending);
        pending.clear();
        Iterator it = snapshot.listIterator(0);
        while (it.hasNext()) {
            TaskRequest request = (TaskRequest) it.next();
            if (request == null) {
                throw null;
            }
            // z true passes code 1 to each request; false passes 3.
            request.fail(e, z ? 1 : 3);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable leave without a throws clause. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }

    static {
        CACHE_COLUMNS = new String[]{"name", "length", "last_touch_timestamp"};
    }

    public Call listAll() {
        // Fetches the artist list through the same API object, using only the shared query params.
        return ((BrowsingApi2) this.secondary).getArtists(((ApiClient) this.primary).getParams());
    }
}
