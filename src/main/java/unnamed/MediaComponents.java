/*
 * Builds and keeps the process-wide download and streaming media components in static fields, each
 * made on first request by a synchronized getter and reused afterwards. The download manager is
 * assembled from the shared database provider, the download cache under the chosen download
 * directory, and the HTTP data source factory that wraps buildOkHttpClient's client; the tracker
 * is made with it and shares that manager. The streaming cache sits in its own directory with
 * size-based eviction but reuses the same database provider. Getters call one another, so callers
 * need no call order, but the first call fixes the directory choices.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.melrobex.tempus.App;
import com.melrobex.tempus.service.MediaService;
import com.melrobex.tempus.subsonic.models.Child;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;
import java.util.stream.Collectors;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Protocol;

// Shared download, cache and HTTP components for media playback.
public abstract class MediaComponents {

    /* Download related services */
    public static DownloadHub downloadManager;
    /**
     * Set together with downloadManager in initDownloadManager and null until a download getter
     * first runs.
     */
    public static DownloadTracker downloadTracker;
    public static ContentCache downloadCache;
    /**
     * Kept apart from downloadCache: its own directory and a size-limited evictor, both backed by
     * databaseProvider.
     */
    public static ContentCache streamingCache;

    public static DatabaseHelper databaseProvider;
    /**
     * Once set by getOkHttpDataSourceFactory, every later call returns this same instance.
     */
    public static FieldRef httpClient;
    /**
     * Chosen once; while these fields stay set, later changes to the storage preferences are not
     * seen.
     */
    public static File downloadDir;
    public static File streamingDir;

    // Download requests queued by downloadSongs
    public static final ArrayList pendingRetries = new ArrayList<>();

    /** Returns null if the protocol list is rejected. */
    public static OkHttpWrapper buildOkHttpClient() {
        // Builds a client with HTTP/1.1 as its only protocol, 8-second connect and read timeouts,
        // the shared interceptor and, when configured, the SSL socket factory. The checks below
        // return null instead of a client when the protocol list breaks a rule.
        OkHttpBuilder builder = new OkHttpBuilder();
        List<Protocol> protocols = Collections.singletonList(Protocol.HTTP_1_1);
        // Copied into an ArrayList because the singleton list is immutable and SPDY_3 may be
        // removed below.
        protocols = new ArrayList<>(protocols);
        if (!protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE)
                && !protocols.contains(Protocol.HTTP_1_1)) {
            Checks.reject(
                    protocols, "protocols must contain h2_prior_knowledge or http/1.1: ");
            return null;
        } else if (protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE)
                && protocols.size() > 1) {
            Checks.reject(
                    protocols,
                    "protocols containing h2_prior_knowledge cannot use other protocols: ");
            return null;
        } else if (protocols.contains(Protocol.HTTP_1_0)) {
            Checks.reject(protocols, "protocols must not contain http/1.0: ");
            return null;
        } else if (protocols.contains(null)) {
            FragmentLog.fail("protocols must not contain null");
             return null;
        }
        // Remove protocols that we no longer support.
        protocols.remove(Protocol.SPDY_3);
        // A protocol list that differs from the builder's drops the cached route data before the
        // new list is stored.
        if (!protocols.equals(builder.protocols)) {
            builder.routeDatabase = null;
        } // Create an immutable copy.
        builder.protocols = Collections.unmodifiableList(protocols);
        builder.connectTimeout(8000L, TimeUnit.MILLISECONDS);
        long question = 8000L;
        TimeUnit question1 = TimeUnit.MILLISECONDS;
        // Stored directly in milliseconds, matching the 8000 ms connect timeout set just above.
        builder.readTimeoutMillis = TimeUtils.toMillis(question, question1);
        Interceptors interceptors = InterceptorProvider.create();
        builder.interceptors.add(interceptors);
        SSLSocketFactory sslSocketFactory = SslConfig.socketFactory;
        // Without a configured factory the builder keeps its default SSL setup; the trust manager
        // is passed alongside the factory.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, SslConfig.trustManager);
        }

        return new OkHttpWrapper(builder);
    }


    public static MediaSourceFactory buildCacheSourceFactory(HelperProvider dataSin,
                                                             ContentCache cache) {
        // Each call returns a new factory; createMediaSourceFactory pairs it with the download
        // cache.
        MediaSourceFactory cacheSourceFactory = new MediaSourceFactory();
        cacheSourceFactory.cache = cache;
        cacheSourceFactory.upstream = dataSin;
        cacheSourceFactory.enabled = true;
        cacheSourceFactory.flags = 2;

        return cacheSourceFactory;
    }

    public static void downloadSongs(Context context, List<Child> children, String apiName, String host,
                                     final IntConsumer resultHandler) {
        // putIfAbsent keeps the first Child for each id in list order, so ids [a, b, a] give a
        // then b. The retry below receives the original list, duplicates included.
        LinkedHashMap<String, Child> uniqueSongs = new LinkedHashMap<>();
        for (Child child : children) {
            uniqueSongs.putIfAbsent(child.getId(), child);
        }

        final Context appContext = context.getApplicationContext();
        // A Handler on the main looper is handed to the background task, and the application
        // context keeps it from holding the caller's context.
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        // Without a custom download location the tracker handles the downloads,
        // otherwise they run on a background thread.
        if (Preferences.getCustomDownloadLocation() == null) {
            // Also creates the download manager and tracker on first use.
            DownloadTracker tracker = getDownloadTracker(context);

            // Only songs passing SwitchPredicate(2, tracker) are handed to the tracker.
            List<Child> newSongs = (List<Child>) uniqueSongs.values().stream()
                    .filter(new SwitchPredicate(2, tracker))
                    .collect(Collectors.toList());

            // Gets the media items plus, in the same order, one value per song made by ChildMapper
            // from apiName and host.
            int result = tracker.startDownloads(
                    IoUtils.toMediaItems(newSongs),
                    (List) newSongs.stream().map(new ChildMapper(apiName, host)).collect(Collectors.toList()));

            // When the tracker returns 0 with songs to fetch, a DownloadRetry carrying the current
            // retryCounter value and the full request is queued and resultHandler is not called
            // now; otherwise, including an empty filtered list, resultHandler gets the result at
            // once.
            if (result == 0 && !newSongs.isEmpty()) {
                int command = DownloadTracker.retryCounter.get();
                DownloadRetry retry = new DownloadRetry(
                    command, appContext, children, apiName, host, resultHandler);
                pendingRetries.add(retry);
            } else {
                resultHandler.accept(result);
            }
        } else {
            // Each call starts a new thread over the deduplicated songs; reporting to
            // resultHandler is left to that task.
            new Thread(new SyncRunnable(uniqueSongs, appContext, apiName, host, mainHandler, resultHandler, 1)).start();
        }
    }

    /**
     * Creates the download manager and tracker once.
     */
    public static synchronized void initDownloadManager(Context c) {
        // The null check under the class lock means concurrent first calls build only one manager
        // and one tracker.
        if (MediaComponents.downloadManager == null) {
            // Downloads run on a fixed pool of six threads; the cache and HTTP factory getters
            // create their instances here if needed.
            MediaComponents.downloadManager = new DownloadHub(
                c,
                MediaComponents.getDatabaseProvider(c),
                MediaComponents.getDownloadCache(c),
                MediaComponents.getOkHttpDataSourceFactory(),
                Executors.newFixedThreadPool(/* nThreads= */ 6));

            // Set requirements based on preference
            SharedPreferences prefs = App.getInstance().getPreferences();
            // Read only when the manager is first built, so changing the Wi-Fi preference later
            // has no effect here; when false, no requirements are set.
            boolean wifiOnly = prefs.getBoolean("download_wifi_only", false);
            if (wifiOnly) {
                MediaComponents.downloadManager.setRequirements(new DownloadRequirements(2));
            }

            // Receives the same cached HTTP factory instance and the manager just built.
            MediaComponents.downloadTracker = new DownloadTracker(
                c, MediaComponents.getOkHttpDataSourceFactory(), MediaComponents.downloadManager);
        }
    }

    public static synchronized DatabaseHelper getDatabaseProvider(Context context) {
        if (MediaComponents.databaseProvider == null) {
            // Built from the application context so the cached provider does not hold the caller's
            // context; the fixed file name means each launch opens the same database.
            MediaComponents.databaseProvider =
                    new DatabaseHelper(
                            context.getApplicationContext(), "exoplayer_internal.db", null, 1);
        }
        return MediaComponents.databaseProvider;
    }

    public static synchronized ContentCache getDownloadCache(Context context) {
        if (MediaComponents.downloadCache == null) {
            // Files go in a "downloads" subfolder, and this cache uses a NoEvictor rather than the
            // size limit applied to the streaming cache.
            File downloadContentDirectory = new File(getDownloadDirectory(context), "downloads");
            MediaComponents.downloadCache =
                    new ContentCache(downloadContentDirectory, new NoEvictor(), getDatabaseProvider(context));
        }
        return MediaComponents.downloadCache;
    }

    public static synchronized File getDownloadDirectory(Context context) {
        if (MediaComponents.downloadDir == null) {
            int storage = Preferences.getDownloadStorage();
            // 0 takes the first external files dir and falls back to internal storage when it is
            // null or not writable; 1 asks for the second entry; any other value takes the first
            // entry without that writability check.
            if (storage == 0) {
                MediaComponents.downloadDir = context.getExternalFilesDirs(null)[0];
                if (MediaComponents.downloadDir == null || !MediaComponents.downloadDir.canWrite())
                    MediaComponents.downloadDir = context.getFilesDir();
            } else if (storage == 1) {
                try {
                    // With only one storage volume index 1 is out of range; the catch falls back
                    // to the first entry and resets the preference to 0.
                    MediaComponents.downloadDir = context.getExternalFilesDirs(null)[1];
                }catch (Exception e){
                    MediaComponents.downloadDir = context.getExternalFilesDirs(null)[0];
                    Preferences.setDownloadStorage(0);
                }
            } else {
                // Use device default
                MediaComponents.downloadDir = context.getExternalFilesDirs(null)[0];
            }
        }
        return MediaComponents.downloadDir;
    }


    public static synchronized DownloadHub getDownloadManager(Context c) {
        // Going through initDownloadManager returns a built manager whichever getter ran first.
        initDownloadManager(c);
        return downloadManager;
    }

    public static synchronized DownloadTracker getDownloadTracker(Context c) {
        initDownloadManager(c);
        return downloadTracker;
    }

    /** Returns a {@link DataSourceFactory}. */
    public static synchronized DataSourceFactory getOkHttpDataSourceFactory() {
        if (MediaComponents.httpClient == null) {
            // Installs a process-wide default CookieHandler that accepts cookies only from the
            // server that set them, replacing any handler set earlier.
            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
            CookieHandler.setDefault(cookieManager);

            AccumulatingBuffer builder = new AccumulatingBuffer();
            builder.enabled = true;
            SubsonicClient factory = new SubsonicClient(MediaComponents.buildOkHttpClient());
            RadioStationDao proxy = new RadioStationDao(builder, factory, new DispatchFunction(23, (byte) 0));

            // The cached wrapper holds the proxy built from the request builder and a client
            // around buildOkHttpClient, so that client is built once per process.
            MediaComponents.httpClient = new FieldRef(10, proxy, new Errors(12), false);
        }

        return MediaComponents.httpClient;
    }

    /**
     * Unlike getOkHttpDataSourceFactory, returns a new builder on every call and leaves httpClient
     * alone, though it still replaces the process-wide cookie handler.
     */
    public static synchronized AccumulatingBuffer createStreamHttpBuilder() {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);

        HashMap<String, String> headers = new HashMap<>();
        // Icy-MetaData: 1 asks a streaming server to interleave ICY metadata with the audio.
        headers.put("Icy-MetaData", "1");
        headers.put("User-Agent", "Tempus/1.0");
        AccumulatingBuffer builder = new AccumulatingBuffer();
        builder.enabled = true;
        Collection2 requestProperties = (Collection2) builder.buffer;
        // Holding the properties object's lock while secondary is cleared and primary is replaced
        // keeps a reader on the same lock from seeing a half-updated header set.
        synchronized (requestProperties) {
            requestProperties.secondary = null;
            ((HashMap) requestProperties.primary).clear();
            ((HashMap) requestProperties.primary).putAll(headers);
        }

        return builder;
    }

    public static synchronized ContentCache getStreamingCache(Context context) {
        if (MediaComponents.streamingCache == null) {
            File streamingDirectory = new File(getStreamingDirectory(context), "streaming_cache");
            // The preference is in megabytes; the long factors keep the product out of int
            // overflow, e.g. 4096 MB gives 4,294,967,296 bytes, past the int range.
            MediaComponents.streamingCache =
                    new ContentCache(
                            streamingDirectory,
                            new SizeLimitEvictor(Preferences.getStreamingCacheSize() * 1024L * 1024L),
                            getDatabaseProvider(context));
        }
        return MediaComponents.streamingCache;
    }

    public static synchronized File getStreamingDirectory(Context context) {
        if (MediaComponents.streamingDir == null) {
            int storage = Preferences.getStreamingCacheStorage();
            // Unlike the download directory, any value other than 0 asks for the second external
            // entry.
            if (storage == 0) {
                MediaComponents.streamingDir = context.getExternalFilesDirs(null)[0];
                if (MediaComponents.streamingDir == null || !MediaComponents.streamingDir.canWrite())
                    MediaComponents.streamingDir = context.getFilesDir();
            } else {
                try {
                    MediaComponents.streamingDir = context.getExternalFilesDirs(null)[1];
                }catch (Exception e){
                    // Go with external 0 and reset the preference
                    MediaComponents.streamingDir = context.getExternalFilesDirs(null)[0];
                    // Resetting to 0 makes the preference match the directory actually used.
                    Preferences.setStreamingCacheStorage(0);
                }
            }
        }
        return MediaComponents.streamingDir;
    }

    // Playback uses the streaming cache.
    public static synchronized ContentCache getPlaybackCache(Context context) {
        // createMediaSourceFactory below builds on the download cache rather than this one.
        return MediaComponents.getStreamingCache(context);
    }

    public static synchronized MediaSourceFactory createMediaSourceFactory(
            MediaService mediaService) {
        // Each call makes a new source factory whose upstream joins the service with the shared
        // HTTP factory.
        return buildCacheSourceFactory(
                new Collection2(mediaService, MediaComponents.getOkHttpDataSourceFactory()),
                MediaComponents.getDownloadCache(mediaService));
    }

    /**
     * Walks the tree depth-first and appends each regular file whose name ends in .exo, in any
     * letter case, to the caller's list; a start that is not a directory adds nothing.
     */
    public static synchronized void collectExoFiles(File file, ArrayList<File> list) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null on an I/O error, and that branch is skipped instead of
            // throwing.
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    String lowerCase = file2.getName().toLowerCase();
                    if (file2.isFile() && lowerCase.endsWith(".exo")) {
                        list.add(file2);
                    } else if (file2.isDirectory()) {
                        collectExoFiles(file2, list);
                    }
                }
            }
        }
    }

}
