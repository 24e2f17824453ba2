/*
 * Bundles many unrelated helpers behind one class, and the int field kind, set by each
 * constructor, decides what the untyped slots primary and secondary hold and which methods apply.
 * The ApiClient constructor builds a Retrofit service with a Gson converter and a cached HTTP
 * client. The other constructors set up a seek-bar drawable rounder, a lock file, a backup-file
 * writer, a block counter, colour stops, a keyframe list, a Messenger sender, a snapshot checker
 * and callback adapters for search, futures and a coordinator's matcher. Each method casts the
 * slots to the types its constructor stored, so calling it on an instance of another kind throws
 * ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.AbsSeekBar;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;

import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.Bookmarks;
import com.melrobex.tempus.ui.fragment.AlbumListPageFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocketFactory;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Collection2 implements SearchQueryListener, FutureResultCallback, HelperProvider, SpanAttacher, Applicable {
    /**
     * Attribute pair read by initSeekBarDrawables: index 0 is the indeterminate drawable and index
     * 1 the progress drawable, matching its getDrawable(0) and getDrawable(1) calls.
     */
    public static final int[] PROGRESS_ATTRS = new int[] {
            android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable
    };

    // Selects which of the merged roles this instance plays.
    public int kind;
    /**
     * First slot, typed by kind: for example the ApiClient for the network kinds, the lock path
     * for kind 17, the base File for kind 6, or a Rect for the int constructor's default case.
     */
    public Object primary;
    /**
     * Second slot, also typed by kind; lockFile, toRoundedDrawable and getLazyMap fill it lazily,
     * so null there means the value has not been created yet.
     */
    public Object secondary;
    // Kind 0: inserts lyrics_cache rows.
    public Object insertAdapter;

    /**
     * Kind 23 produces an ApiService and every other kind a SecondaryApiService. Both branches
     * otherwise build the same Gson converter, base URL and HTTP client, and keep the client in
     * primary so each request can add its getParams().
     */
    public Collection2(ApiClient client, int kind) {
        this.kind = kind;
        switch (kind) {
            case 23: {
                primary = client;

                // Date and Bookmarks get their own type adapters, and lenient parsing is switched
                // on, before any config field is read below.
                RequestBuilderConfig config = new RequestBuilderConfig();
                config.registerAdapter(Date.class, new DateAdapter());
                config.registerAdapter(Bookmarks.class, new BookmarksAdapter());
                config.lenient = true;
                // The extra capacity of 3 leaves room for the base, alternate and fallback
                // interceptors that may be appended below.
                int size1 = config.factories.size() + 3 + config.hierarchyFactories.size();
                ArrayList types = new ArrayList<>(size1);
                // Plain factories are added in reverse registration order, then the reversed
                // hierarchy factories after them, so within each group the most recently
                // registered entry comes first.
                types.addAll(config.factories);
                Collections.reverse(types);
                ArrayList<Object> types2 = new ArrayList<>(config.hierarchyFactories);
                Collections.reverse(types2);
                types.addAll(types2);

                int dateStyle = config.dateStyle;
                int timeStyle = config.timeStyle;
                ProtocolCache defaultCache = ProtocolCache.DEFAULT;
                boolean featureFlag = FeatureFlags.ENABLED;
                // If either style equals 2, no interceptor is added. Otherwise the base
                // interceptor is always added, and the alternate and fallback ones only when
                // FeatureFlags.ENABLED is set.
                if (dateStyle != 2 && timeStyle != 2) {
                    ProtocolInterceptor baseInterceptor = defaultCache.create(dateStyle, timeStyle);
                    ProtocolInterceptor alternateInterceptor;
                    ProtocolInterceptor fallbackInterceptor;
                    if (featureFlag) {
                        alternateInterceptor = FeatureFlags.alternateCache.create(dateStyle, timeStyle);
                        fallbackInterceptor = FeatureFlags.fallbackCache.create(dateStyle, timeStyle);
                    } else {
                        fallbackInterceptor = null;
                        alternateInterceptor = null;
                    }
                    types.add(baseInterceptor);
                    if (featureFlag) {
                        types.add(alternateInterceptor);
                        types.add(fallbackInterceptor);
                    }
                }

                HashMap instanceCreators = new HashMap<>(config.instanceCreators);
                new ArrayList<>(config.factories);
                new ArrayList<>(config.hierarchyFactories);
                GsonConfig gsonConfig = new GsonConfig(
                        config.exclusions, config.namingPolicy, instanceCreators, config.serializeNulls,
                        config.lenient, config.htmlEscaping, config.longPolicy, types,
                        config.objectNumberPolicy, config.numberPolicy, new ArrayList<>(config.reflectionFilters)
                );
                Retrofit.Builder builder = new Retrofit.Builder();
                // The URL is trimmed, a null URL becomes an empty string, and the result is
                // parsed. A parse that throws IllegalArgumentException, or one that yields an
                // empty host, falls back to the localhost base, so baseUrl always receives a
                // non-empty URL.
                String url = client.getServerUrl();
                String trimmed;
                if (url != null) {
                    trimmed = StringUtils.trim(url).toString();
                } else {
                    trimmed = null;
                }
                String serverUrl = "";
                if (trimmed != null) {
                    serverUrl = trimmed;
                }
                ParsedUrl parsedUrl;
                try {
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.parse(null, serverUrl);
                    parsedUrl = urlBuilder.build();
                } catch (IllegalArgumentException ex) {
                    parsedUrl = null;
                }
                String base;
                if (parsedUrl != null && parsedUrl.host.length() > 0) {
                    base = serverUrl;
                } else {
                    base = "https://localhost/rest/";
                }
                builder.baseUrl(base);
                builder.addConverterFactory(
                        GsonConverterFactory.create(
                                gsonConfig.gson
                        )
                );
                // 2592000 seconds is 30 days (30 × 86400).
                CachePolicy cachePolicy = new CachePolicy();
                CacheHeaderInterceptor cacheInterceptor = new CacheHeaderInterceptor(cachePolicy);
                cachePolicy.maxAgeSeconds = 2592000;

                OkHttpBuilder okHttpBuilder = new OkHttpBuilder();
                // Connect timeout is two minutes, read timeout 20 seconds and write timeout 30
                // seconds.
                okHttpBuilder.connectTimeout(2L, TimeUnit.MINUTES);
                okHttpBuilder.readTimeout(20L, TimeUnit.SECONDS);
                okHttpBuilder.writeTimeoutMillis = TimeUtils.toMillis(30L, TimeUnit.SECONDS);
                okHttpBuilder.callTimeout(30L);
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                loggingInterceptor.level = LogLevel.NONE;
                okHttpBuilder.interceptors.add(loggingInterceptor);
                okHttpBuilder.interceptors.add(cacheInterceptor);
                ClientInterceptor clientInterceptor = InterceptorFactory.create();
                okHttpBuilder.networkInterceptors.add(clientInterceptor);
                // The response cache lives in the app cache directory; requireNonNull throws
                // before any client is built if getCacheDir returns null.
                File cacheDir = App.getInstance().getCacheDir();
                okHttpBuilder.cache = new DiskCache(Objects.requireNonNull(cacheDir));
                SSLSocketFactory sslSocketFactory;
                // A custom socket factory and its trust manager are installed only when SslConfig
                // provides a factory; otherwise no socket factory is set here.
                if ((sslSocketFactory = SslConfig.socketFactory) != null) {
                    okHttpBuilder.sslSocketFactory(sslSocketFactory, SslConfig.trustManager);
                }

                OkHttpWrapper wrapper = new OkHttpWrapper(
                        okHttpBuilder
                );
                Retrofit retrofit = builder.client(
                        wrapper
                ).build();
                // The Retrofit proxy is kept in secondary, and getAlbumList2 and getStarred2 pair
                // it with primary's getParams().
                secondary = retrofit.create(ApiService.class);
                break;
            }
            // Same setup as kind 23 except for the service interface. A failed parse leaves url4
            // null, which selects the same localhost fallback.
            default: {
                primary = client;

                RequestBuilderConfig config = new RequestBuilderConfig();
                config.registerAdapter(Date.class, new DateAdapter());
                config.registerAdapter(Bookmarks.class, new BookmarksAdapter());
                config.lenient = true;
                int size1 = config.factories.size() + 3 + config.hierarchyFactories.size();
                ArrayList types = new ArrayList<>(size1);
                types.addAll(config.factories);
                Collections.reverse(types);
                ArrayList<Object> types2 = new ArrayList<>(config.hierarchyFactories);
                Collections.reverse(types2);
                types.addAll(types2);

                int dateStyle = config.dateStyle;
                int timeStyle = config.timeStyle;
                ProtocolCache defaultCache = ProtocolCache.DEFAULT;
                boolean featureFlag = FeatureFlags.ENABLED;
                if (dateStyle != 2 && timeStyle != 2) {
                    ProtocolInterceptor baseInterceptor = defaultCache.create(dateStyle, timeStyle);
                    ProtocolInterceptor alternateInterceptor;
                    ProtocolInterceptor fallbackInterceptor;
                    if (featureFlag) {
                        alternateInterceptor = FeatureFlags.alternateCache.create(dateStyle, timeStyle);
                        fallbackInterceptor = FeatureFlags.fallbackCache.create(dateStyle, timeStyle);
                    } else {
                        fallbackInterceptor = null;
                        alternateInterceptor = null;
                    }
                    types.add(baseInterceptor);
                    if (featureFlag) {
                        types.add(alternateInterceptor);
                        types.add(fallbackInterceptor);
                    }
                }

                HashMap instanceCreators = new HashMap<>(config.instanceCreators);
                new ArrayList<>(config.factories);
                new ArrayList<>(config.hierarchyFactories);
                GsonConfig gsonConfig = new GsonConfig(
                        config.exclusions, config.namingPolicy, instanceCreators, config.serializeNulls,
                        config.lenient, config.htmlEscaping, config.longPolicy, types,
                        config.objectNumberPolicy, config.numberPolicy, new ArrayList<>(config.reflectionFilters)
                );
                Retrofit.Builder builder2 = new Retrofit.Builder();
                String url3 = client.getServerUrl();
                String serverUrl2 = null;
                if (url3 != null) {
                    serverUrl2 = StringUtils.trim(url3).toString();
                }
                serverUrl2 = serverUrl2 != null ? serverUrl2 : "";
                ParsedUrl url4 = null;
                try {
                    UrlBuilder uriBuilder2 = new UrlBuilder();
                    uriBuilder2.parse(null, serverUrl2);
                    url4 = uriBuilder2.build();
                } catch (IllegalArgumentException ex2) {
                }
                String base;
                if (url4 != null && (url4.host.length() > 0)) {
                    base = serverUrl2;
                } else {
                    base = "https://localhost/rest/";
                }
                builder2.baseUrl(base);
                builder2.addConverterFactory(
                        GsonConverterFactory.create(
                                gsonConfig.gson
                        )
                );
                CachePolicy cachePolicy2 = new CachePolicy();
                CacheHeaderInterceptor cacheInterceptor2 = new CacheHeaderInterceptor(cachePolicy2);
                cachePolicy2.maxAgeSeconds = 2592000;

                OkHttpBuilder okHttpBuilder2 = new OkHttpBuilder();
                okHttpBuilder2.connectTimeout(2L, TimeUnit.MINUTES);
                okHttpBuilder2.readTimeout(20L, TimeUnit.SECONDS);
                okHttpBuilder2.writeTimeoutMillis = TimeUtils.toMillis(30L, TimeUnit.SECONDS);
                okHttpBuilder2.callTimeout(30L);
                LoggingInterceptor loggingInterceptor2 = new LoggingInterceptor();
                loggingInterceptor2.level = LogLevel.NONE;
                okHttpBuilder2.interceptors.add(loggingInterceptor2);
                okHttpBuilder2.interceptors.add(cacheInterceptor2);
                ClientInterceptor clientInterceptor2 = InterceptorFactory.create();
                okHttpBuilder2.networkInterceptors.add(clientInterceptor2);
                File cacheDir2 = App.getInstance().getCacheDir();
                okHttpBuilder2.cache = new DiskCache(Objects.requireNonNull(cacheDir2));
                SSLSocketFactory sslSocketFactory2;
                if ((sslSocketFactory2 = SslConfig.socketFactory) != null) {
                    okHttpBuilder2.sslSocketFactory(sslSocketFactory2, SslConfig.trustManager);
                }

                OkHttpWrapper wrapper2 = new OkHttpWrapper(
                        okHttpBuilder2
                );
                Retrofit retrofit2 = builder2.client(
                        wrapper2
                ).build();
                // SecondaryApiService backs getPlayQueue and getBookmarks.
                secondary = retrofit2.create(SecondaryApiService.class);
                break;
            }
        }
    }

    /** Kind 23: a page of size albums of the given list type from offset; the years may be null. */
    public Call<ApiResponse> getAlbumList2(String type, int size, int offset, Integer fromYear, Integer toYear) {
        return ((ApiService) secondary).getAlbumList2(((ApiClient) primary).getParams(), type, size, offset, fromYear, toYear);
    }

    /** Other kinds: the play queue saved on the server. */
    public Call<ApiResponse> getPlayQueue() {
        return ((SecondaryApiService) secondary).getPlayQueue(((ApiClient) primary).getParams());
    }

    /** Other kinds: the bookmarks (resume positions) saved on the server. */
    public Call<ApiResponse> getBookmarks() {
        return ((SecondaryApiService) secondary).getBookmarks(((ApiClient) primary).getParams());
    }

    /** Kind 23: the starred artists, albums and songs. */
    public Call<ApiResponse> getStarred2() {
        return ((ApiService) secondary).getStarred2(((ApiClient) primary).getParams());
    }

    /**
     * Sets only kind and leaves both slots null.
     */
    public Collection2(int kind, boolean delay) {
        this.kind = kind;

    }

    /**
     * Kind 2 search listener: the fragment in secondary is filtered on every keystroke, and the
     * SearchView in primary loses focus on submit.
     */
    public Collection2(AlbumListPageFragment albumListPage, SearchView searchView) {
        this.kind = 2;
        this.secondary = albumListPage;
        this.primary = searchView;
    }

    /**
     * Caller chooses kind and both slots. For example, onResult and onFailure expect a result
     * future with browse options, or for kind 7 a MediaService with a player; accept, apply and
     * cancel expect a Coordinator with an owner key.
     */
    public Collection2(int mode, Object token, Object callback) {
        this.kind = mode;
        this.primary = token;
        this.secondary = callback;
    }

    /**
     * Kind 25: primary starts as an empty HashMap and secondary holds the owner.
     */
    public Collection2(StateOwner owner) {
        this.kind = 25;
        this.primary = new HashMap<>();
        this.secondary = owner;
    }

    /**
     * Kind 0: the database in primary, an ObjectCache in secondary, and the insertion adapter in
     * its own field.
     */
    public Collection2(AppDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new ObjectCache(5);
        this.insertAdapter = new EntityInsertionAdapter(new TableInsertAdapter(5));
    }

    /**
     * Kind 17: primary is the lock path, the given path plus ".lck" (for example "db" becomes
     * "db.lck"). Secondary stays null until lockFile opens the channel.
     */
    public Collection2(String path) {
        this.kind = 17;
        this.primary = path.concat(".lck");
    }

    /**
     * Kind 10: the holder counter starts at 0 and the blocked flag at false; tryBlock and unblock2
     * work only on these two values.
     */
    public Collection2(Blocker blocker) {
        this.kind = 10;
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 1: stores the seek bar that initSeekBarDrawables reads attributes from and updates.
     */
    public Collection2(AbsSeekBar seekBar) {
        this.kind = 1;
        this.primary = seekBar;
    }

    /**
     * Kind 6: the base file in primary and its sibling with ".bak" appended in secondary, used by
     * openForWrite as the backup.
     */
    public Collection2(File baseFile) {
        this.kind = 6;
        this.primary = baseFile;
        this.secondary = new File(baseFile.getPath() + ".bak");
    }

    public Collection2(Context context) {
        this(context, new DefaultHelperProvider());
    }

    /**
     * Kind 11: stores the application context rather than the given one, so an Activity passed in
     * is not held by this object.
     */
    public Collection2(Context context, HelperProvider provider) {
        this.kind = 11;
        this.primary = context.getApplicationContext();
        this.secondary = provider;
    }

    /**
     * Kind 19 with a view Animation in primary and secondary left null.
     */
    public Collection2(Animation animation) {
        this.kind = 19;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Kind 19 with an Animator in secondary and primary left null.
     */
    public Collection2(Animator animator) {
        this.kind = 19;
        this.primary = null;
        this.secondary = animator;
    }

    /**
     * Kind 21 colour stops. Positions must have at least as many entries as colours, or reading
     * past its end throws. Each element is unboxed, so a null entry throws NullPointerException.
     */
    public Collection2(ArrayList colors, ArrayList positions) {
        this.kind = 21;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = (Integer) colors.get(i);
            ((float[]) this.secondary)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops at positions 0 and 1.
     */
    public Collection2(int startColor, int endColor) {
        this.kind = 21;
        this.primary = new int[] {startColor, endColor};
        this.secondary = new float[] {0.0F, 1.0F};
    }

    /**
     * Three stops at positions 0, 0.5 and 1.
     */
    public Collection2(int startColor, int centerColor, int endColor) {
        this.kind = 21;
        this.primary = new int[] {startColor, centerColor, endColor};
        this.secondary = new float[] {0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 3: the source in secondary and an observer built from it in primary.
     */
    public Collection2(ChangeSource source) {
        this.kind = 3;
        this.secondary = source;
        this.primary = new ChangeObserver(source);
    }

    public Collection2(Dispatcher dispatcher) {
        this.kind = 12;
        this.secondary = dispatcher;
    }

    /**
     * Kind 20: the controller in primary and the container in secondary.
     */
    public Collection2(LayoutHost host, LayoutController controller, FrameLayout container) {
        this.kind = 20;
        this.primary = controller;
        this.secondary = container;
    }

    /**
     * Kind 26: wraps the binder in a Messenger that sendMessage sends through, and keeps the
     * arguments in secondary.
     */
    public Collection2(IBinder binder, Bundle args) {
        this.kind = 26;
        this.primary = new Messenger(binder);
        this.secondary = args;
    }

    /**
     * Chooses the slots by kind: 14 for the keyframe list, 16 for a key map with a snapshot used
     * by applyState, 22 for a bare map, and two Rects for any other value.
     */
    public Collection2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14: {
                this.primary = new ArrayList<>();
                // Five NaN placeholders let addKeyframe store five values before the array has to
                // grow.
                float[] values = new float[5];
                for (int i = 0; i < 5; i++) {
                    values[i] = Float.NaN;
                }
                this.secondary = values;
                return;
            }
            case 16:
                this.primary = new HashMap<>();
                this.secondary = StateSnapshot.EMPTY;
                return;
            case 22:
                this.primary = new HashMap<>();
                return;
            default:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
        }
    }

    /**
     * Kind 27: a Handler on the given looper, whose callback is built with this instance, and the
     * target in secondary.
     */
    public Collection2(MessageTarget target, Looper looper) {
        this.kind = 27;
        this.secondary = target;
        this.primary = new Handler(looper, new HandlerCallback(2, this));
    }

    /**
     * Replaces the stored snapshot only after every registered entry passes. An entry with a null
     * key requires the new and current snapshots to agree on its listed keys, or
     * NullPointerException is thrown. Any entry with a non-null key calls Errors.fail() and
     * returns without replacing. Example: a null key with keys [a], current {a:1, b:2} and new
     * {a:1, b:3}: both reduce to {a:1}, so the new snapshot is accepted. The loop walks a copy of
     * the map.
     */
    public static void applyState(Collection2 container, StateSnapshot state) {
        for (Iterator iterator = new HashMap<>((HashMap) container.primary).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List keys = (List) entry.getValue();
                if (!retainKeys(state, keys).equals(retainKeys((StateSnapshot) container.secondary, keys))) {
                    throw new NullPointerException();
                }
                continue;
            }
            Errors.fail();
            return;
        }
        container.secondary = state;
    }

    /**
     * Returns a new snapshot holding only the entries whose key is listed, and leaves state
     * unchanged. Example: values {a:1, b:2} with keys [a, c] give {a:1}; a listed key with no
     * value is simply absent.
     */
    public static StateSnapshot retainKeys(StateSnapshot state, List keys) {
        HashMap newMap = new HashMap<>(state.values);
        HashSet keySet = new HashSet<>(keys);
        for (Object entryObj : state.values.keySet().toArray()) {
            if (!(keySet.contains(entryObj))) {
                newMap.remove(entryObj);
            }
        }
        return new StateSnapshot(newMap);
    }

    @Override
    public DataHelper createHelper() {
        return new ContextDataSource(
                (Context)this.primary, ((HelperProvider)this.secondary).createHelper()
        );
    }

    @Override
    public boolean accept(Event event) {
        Node node = this.currentItem();
        Matcher matcher = node != null ? node.matcher : null;
        if (matcher != null) {
            if (!matcher.isFinished()) {
                SnapshotScope wrapper = FeatureFlags2.currentSnapshot();
                Token token = wrapper != null ? wrapper.readObserver() : null;
                SnapshotScope wrappedSelf = FeatureFlags2.enterSnapshot(wrapper);
                boolean matches;
                try {
                    matches = matcher.handle(event);
                }
                finally {
                    FeatureFlags2.restoreSnapshot(wrapper, wrappedSelf, token);
                }
                return matches;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Two-step lookup: owner (secondary) to key through keysByOwner, then key to node through
     * nodesByKey. It returns null if either map has no entry.
     */
    public Node currentItem() {
        Coordinator coordinator = (Coordinator) this.primary;
        Object thisObj = this.secondary;
        Key node = (Key)coordinator.keysByOwner.get(thisObj);
        return node != null ? (Node)coordinator.nodesByKey.get(node) : null;
    }

    @Override
    public ApplyResult apply() {
        Coordinator coordinator = (Coordinator) this.primary;
        Node node = currentItem();
        if (node != null) {
            coordinator.removeNode(node, false);
        }
        return coordinator.applyFor(this.secondary);
    }

    @Override
    public boolean isDone() {
        Node node = currentItem();
        if (node != null) {
            Matcher matcher = node.matcher;
            if (matcher != null) {
                return matcher.isFinished();
            }
        }
        return true;
    }

    @Override
    public Object getSpannable() {
        return this.primary;
    }

    @Override
    public void cancel() {
        Node node = currentItem();
        if ((node != null ? node.matcher : null) != null) {
            Coordinator.cancelFor((Coordinator)this.primary, this.secondary);
        }
    }

    @Override
    public boolean attachSpan(CharSequence charSequence, int start, int i2, SpanStyle style) {
        if ((style.flags & 4) > 0) {
            return true;
        }
        SpanHolder container = (SpanHolder) this.primary;
        if (container == null) {
            container = new SpanHolder(charSequence instanceof Spannable ? (Spannable)charSequence : new SpannableString(charSequence));
            this.primary = container;
        }
        SpanWrapper wrapper = new SpanWrapper(style);
        container.setSpan(wrapper, start, i2, 33);
        return true;
    }

    /**
     * Appends the state and stores its value at the same index. When the list outgrows the array,
     * the array is copied to size + 2: with the initial five slots, the sixth add copies into
     * eight slots, so the next two adds need no copy. Slots added by copyOf hold 0, not NaN.
     */
    public void addKeyframe(SwipeDismissState state, float v) {
        ArrayList arrayList = (ArrayList)primary;
        arrayList.add(state);
        float[] values = (float[])secondary;
        if (values.length < arrayList.size()) {
            float[] newKeys = Arrays.copyOf((float[])secondary, arrayList.size() + 2);
            secondary = newKeys;
        }
        ((float[])secondary)[arrayList.size() - 1] = v;
    }

    @Override
    public void onResult(Object object) {
        switch (this.kind) {
            default:
                ResultEvent event = (ResultEvent)object;
                BrowseOptions result = (BrowseOptions)secondary;
                BaseFuture future = (SettableResult)primary;
                ResultList items = event.items;
                if (items.isEmpty()) {
                    future.complete(
                            new BrowseResult(-2, SystemClock.elapsedRealtime(), result,
                                    new PlaybackError("no error message provided", -2, Bundle.EMPTY), null, 4)
                    );
                    break;
                } else {
                    future.complete(
                            BrowseResult.ofItem(ResultList.of((MediaEntry) items.get(Math.max(0, Math.min(event.index, items.size() - 1)))), result)
                    );
                    break;
                }
            case 7:
                List items2 = (List)object;
                MediaService mediaService = (MediaService)this.primary;
                Handler handler = new Handler(mediaService.getMainLooper());
                PlayerRef player = (PlayerRef) this.secondary;
                Runnable dispatchTaskRunnable = new DispatchTask2(mediaService, items2, player, 4);
                handler.post(dispatchTaskRunnable);
                return;
        }
    }

    @Override
    public void onFailure(Throwable t) {
        switch (this.kind) {
            default:
                BaseFuture future = (SettableResult)primary;
                BrowseOptions options = (BrowseOptions)secondary;
                future.complete(
                        new BrowseResult(
                                -1,
                                SystemClock.elapsedRealtime(),
                                options,
                                new PlaybackError("no error message provided", -1, Bundle.EMPTY),
                                null,
                                4
                        )
                );
                FeatureFlags2.logError("MediaSessionImpl", "Failed fetching recent media item at boot time: " + t.getMessage(), t);
                break;
            case 7:
                Log.e("BaseMediaService", "updateMediaItems failed", t);
                break;
        }
    }

    /**
     * The first call snapshots primary into an unmodifiable copy cached in secondary, so changes
     * to primary after that are not seen. Synchronizing on this keeps two threads from building
     * separate copies.
     */
    public Map getLazyMap() {
        synchronized (this) {
            if (this.secondary == null) {
                HashMap map = (HashMap) this.primary;
                Map newUnmodifiable = Collections.unmodifiableMap(new HashMap(map));
                this.secondary = newUnmodifiable;
            }
            return (Map) this.secondary;
        }
    }

    /**
     * A negative index checks by package, using label as the package name. Otherwise index is
     * passed as the pid and version as the uid. 0 is PackageManager.PERMISSION_GRANTED.
     */
    public boolean hasPermission(ItemKey key, String provenance) {
        boolean result;
        int priority = key.index;
        Context context = (Context) this.primary;
        if (priority < 0) {
            result = (context.getPackageManager().checkPermission(provenance, key.label)) == 0;
        } else {
            result = (context.checkPermission(provenance, priority, key.version)) == 0;
        }
        if (!result) {
            return false;
        }
        return true;
    }

    /**
     * Reads both progress attributes, rebuilds them through toRoundedDrawable and sets them on the
     * seek bar. recycle must come last because both getDrawable calls read from the holder.
     */
    public void initSeekBarDrawables(AttributeSet set, int defStyleAttr) {
        AbsSeekBar seekBar = (AbsSeekBar) this.primary;
        DatabaseHolder holder = DatabaseHolder
                .obtain(seekBar.getContext(), set, PROGRESS_ATTRS, defStyleAttr);
        Drawable secondaryDrawable = holder.getDrawable(0);
        if (secondaryDrawable != null) {
            // An animated indeterminate drawable is rebuilt frame by frame, each frame rounded and
            // clipped and set to level 10000 (the full drawable level), with its one-shot flag and
            // frame durations kept.
            if (secondaryDrawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) secondaryDrawable;
                int frameCount = animationDrawable.getNumberOfFrames();
                AnimationDrawable newAnimationDrawable = new AnimationDrawable();
                newAnimationDrawable.setOneShot(animationDrawable.isOneShot());

                for (int i = 0; i < frameCount; i++) {
                    Drawable frameDrawable = animationDrawable.getFrame(i);
                    boolean tinting = true;
                    frameDrawable = this.toRoundedDrawable(frameDrawable, tinting);
                    frameDrawable.setLevel(10000);
                    int duration = animationDrawable.getDuration(i);
                    newAnimationDrawable.addFrame(frameDrawable, duration);
                }
                newAnimationDrawable.setLevel(10000);
                secondaryDrawable = newAnimationDrawable;
            }
            seekBar.setIndeterminateDrawable(secondaryDrawable);
        }

        Drawable progressDrawable = holder.getDrawable(1);
        if (progressDrawable != null) {
            boolean tinting2 = false;
            progressDrawable = this.toRoundedDrawable(progressDrawable, tinting2);
            seekBar.setProgressDrawable(progressDrawable);
        }
        holder.recycle();
    }

    /**
     * Walks layers recursively, and only progress and secondaryProgress layers get clipping. A
     * bitmap becomes a ShapeDrawable with 5-pixel radii on all four corners, painted by a shader
     * that repeats horizontally and clamps vertically, and keeps the bitmap's colour filter. Other
     * drawable types are returned unchanged.
     */
    public Drawable toRoundedDrawable(Drawable drawable, boolean source) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable)drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] newDrawables = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int layerId = layerDrawable.getId(i);
                boolean isProgress = layerId == android.R.id.progress || layerId == android.R.id.secondaryProgress;
                newDrawables[i] = this.toRoundedDrawable(layerDrawable.getDrawable(i), isProgress);
            }
            LayerDrawable newLayerDrawable = new LayerDrawable(newDrawables);
            // The LayerDrawable constructor takes only the drawables, so each layer's id, gravity,
            // size and insets are copied over by index.
            for (int j = 0; j < numberOfLayers; j++) {
                newLayerDrawable.setId(j, layerDrawable.getId(j));
                newLayerDrawable.setLayerGravity(j, layerDrawable.getLayerGravity(j));
                newLayerDrawable.setLayerWidth(j, layerDrawable.getLayerWidth(j));
                newLayerDrawable.setLayerHeight(j, layerDrawable.getLayerHeight(j));
                newLayerDrawable.setLayerInsetLeft(j, layerDrawable.getLayerInsetLeft(j));
                newLayerDrawable.setLayerInsetRight(j, layerDrawable.getLayerInsetRight(j));
                newLayerDrawable.setLayerInsetTop(j, layerDrawable.getLayerInsetTop(j));
                newLayerDrawable.setLayerInsetBottom(j, layerDrawable.getLayerInsetBottom(j));
                newLayerDrawable.setLayerInsetStart(j, layerDrawable.getLayerInsetStart(j));
                newLayerDrawable.setLayerInsetEnd(j, layerDrawable.getLayerInsetEnd(j));
            }
            return newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is kept in secondary; later bitmaps do not replace it.
            if ((Bitmap)this.secondary == null) {
                this.secondary = bitmap;
            }
            float[] radius = new float[] {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape roundRectShape = new RoundRectShape(radius, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            Shader.TileMode smearX = Shader.TileMode.REPEAT;
            Shader.TileMode smearY = Shader.TileMode.CLAMP;
            BitmapShader roundedShader = new BitmapShader(bitmap, smearX, smearY);
            shapeDrawable.getPaint().setShader(roundedShader);
            ColorFilter colorFilter = bitmapDrawable.getPaint().getColorFilter();
            shapeDrawable.getPaint().setColorFilter(colorFilter);
            if (source) {
                // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the
                // drawable's level controls how much width shows from the left.
                return new ClipDrawable(shapeDrawable, 3, 1);
            }

            return shapeDrawable;
        } else {
            return drawable;
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        AlbumListPageFragment fragmentObj = (AlbumListPageFragment) this.secondary;
        ((FilterAdapter)fragmentObj.albumList.getAdapter()).filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Clears focus on submit, and returns false so SearchView still performs its default
        // submit action.
        SearchView searchView = (SearchView) this.primary;
        searchView.clearFocus();
        return false;
    }

    /**
     * Does nothing once a channel exists. Otherwise it creates parent directories, opens the file
     * with truncation and blocks in lock() until it holds the lock. On any failure it closes the
     * partial channel and resets the slot to null, so a later call can retry, then reports through
     * Errors.failWith.
     */
    public void lockFile() throws IOException {
        String fileName = (String) this.primary;
        if ((FileChannel) this.secondary == null) {
            try {
                File lockFile2 = new File(fileName);
                File parentDir = lockFile2.getParentFile();
                if (parentDir != null) {
                    parentDir.mkdirs();
                }
                FileChannel channel = new FileOutputStream(lockFile2).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable ex) {
                FileChannel channel2 = (FileChannel) this.secondary;
                if (channel2 != null) {
                    channel2.close();
                }
                this.secondary = null;
                Errors.failWith(
                        "Unable to lock file: '" + fileName + "'.", ex
                );
            }
        }
    }

    /**
     * Once the flag is set, it refuses without counting; otherwise it counts one more holder. The
     * lock keeps the check and the increment together.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (!((AtomicBoolean)this.secondary).get()) {
                ((AtomicInteger) this.primary).incrementAndGet();
                return true;
            }
            return false;
        }
    }

    /**
     * Each call undoes one successful tryBlock. Going below zero throws: one tryBlock followed by
     * two unblock2 calls leaves -1 and throws on the second call, with the counter left at -1.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() >= 0) {
                return;
            } else {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * If the base file exists and no backup does, the base is renamed to the backup, and a failed
     * rename is only logged. If a backup already exists, the base is deleted. Opening is tried
     * once more after creating the parent directories, and mkdirs returning false, which includes
     * a directory that already exists, ends in an IOException.
     */
    public AtomicOutputStream openForWrite() throws IOException {
        File backupFile = (File) secondary;
        File baseFile = (File) primary;
        String tag;
        if (baseFile.exists()) {
            if (!backupFile.exists()) {
                if (!baseFile.renameTo(backupFile)) {
                    tag = "Couldn't rename file " + baseFile + " to backup file "
                            + backupFile;
                    FeatureFlags2.logWarning("AtomicFile", tag);
                }
            } else {
                baseFile.delete();
            }
        }
        try {
            return new AtomicOutputStream(baseFile);
        } catch (FileNotFoundException e1) {
            File parentDir = baseFile.getParentFile();
            if (!(parentDir != null && parentDir.mkdirs())) {
                tag = "Couldn't create " + baseFile;
                throw new IOException(tag, e1);
            }
            try {
                return new AtomicOutputStream(baseFile);
            } catch (FileNotFoundException e2) {
                String tag2 = "Couldn't create " + baseFile;
                throw new IOException(tag2, e2);
            }
        }
    }

    /**
     * Sends through the Messenger built in the IBinder constructor. arg1 is always 1, data is
     * attached only when args is non-null, and replyTo lets the receiver answer. RemoteException
     * propagates if the remote side is gone.
     */
    public void sendMessage(int event, Bundle args, Messenger messenger) throws RemoteException {
        Message message1 = Message.obtain();
        message1.what = event;
        message1.arg1 = 1;
        if (args != null) {
            message1.setData(args);
        }
        message1.replyTo = messenger;
        Object thisObj = this.primary;
        Messenger messengerObj = (Messenger) thisObj;
        messengerObj.send(message1);
    }
}
