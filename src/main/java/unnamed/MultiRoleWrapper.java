/*
 * A single class that plays many unrelated roles. The constructor used picks the role and records
 * it in kind, and the generic fields target, extra, store and flag are read differently in each
 * role. The roles are: service event relay (0), spatializer watcher (1), disk cache editor (2),
 * legacy cache editor (3), DRM HTTP callback (5), playback resumption callback (7), lock with
 * per-slot arrays (8), task holder (9), Glide registry supplier (10), change relay (11) and
 * subtitle-transcoding extractor sink (12). The int and byte constructor builds kind 6 or a matrix
 * holder. Methods cast the fields to the types of their own role, so each method must be called
 * only on an instance built for that role.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import com.melrobex.tempus.service.MediaService;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public final class MultiRoleWrapper implements ResultCallback, ValueSupplier, ExtractorSink {
    // Selects which of the roles below this instance plays.
    public final int kind;
    public final Object target;
    public Object extra;
    public Object store;
    public boolean flag;

    /**
     * Kind 1. When there is no context, no audio manager, or disabled is TRUE, every field is left
     * null or false and the instance does nothing.
     */
    public MultiRoleWrapper(Context context, SpatializerChangeCallback callback, Boolean disabled) {
        this.kind = 1;
        AudioManager audioManager = context == null ? null : CompatUtils.getAudioManager(context);
        if (audioManager != null) {
            if (disabled == null || !disabled.booleanValue()) {
                Spatializer spatializer = audioManager.getSpatializer();
                this.target = spatializer;
                // flag is true when the spatializer reports a non-zero immersive audio level.
                this.flag = spatializer.getImmersiveAudioLevel() != 0;
                SpatializerStateListener listener = new SpatializerStateListener(callback);
                this.store = listener;
                // State callbacks are delivered through a handler on the calling thread's looper.
                // The constructor must therefore run on a thread with a looper, or requireNonNull
                // throws.
                Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
                this.extra = handler;
                spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, 0), listener);
                return;
            }
        }
        this.target = null;
        this.flag = false;
        this.extra = null;
        this.store = null;
    }

    /**
     * Builds a rotation about the Y axis from elements 10 and 8 of the input matrix, normalized so
     * the result is a pure rotation. For example, r[10]=3 and r[8]=4 give a length of 5, so cos is
     * 0.6 (out[0], out[10]) and sin is 0.8 (out[2], with -0.8 at out[8]). Any other rotation in
     * the input is dropped, and when both elements are zero the division yields NaN.
     */
    public static void setOrientationMatrix(float[] out, float[] rotation) {
        Matrix.setIdentityM(out, 0);
        float f = rotation[10];
        float f2 = rotation[8];
        float sqrt = (float) Math.sqrt((double) ((f * f) + (f2 * f2)));
        float f3 = rotation[10] / sqrt;
        out[0] = f3;
        float f4 = rotation[8] / sqrt;
        out[2] = f4;
        out[8] = -f4;
        out[10] = f3;
    }

    /**
     * Kind 8: a reentrant lock plus parallel long and boolean arrays, each with size slots.
     */
    public MultiRoleWrapper(int size) {
        this.kind = 8;
        this.target = new ReentrantLock();
        this.extra = new long[size];
        this.store = new boolean[size];
    }

    /**
     * Kind 5: DRM callback. Forcing the license URL requires a non-empty URL, otherwise
     * checkArgument rejects it. store starts as an empty map of extra request headers that
     * executeKeyRequest adds to every key request.
     */
    public MultiRoleWrapper(String licenseUrl, boolean forceLicenseUrl, SourceFactory sourceFactory) {
        this.kind = 5;
        boolean valid = true;
        if (forceLicenseUrl && TextUtils.isEmpty(licenseUrl)) {
            valid = false;
        }
        IoUtils.checkArgument(valid);
        this.target = sourceFactory;
        this.extra = licenseUrl;
        this.flag = forceLicenseUrl;
        this.store = new HashMap();
    }

    /**
     * Kind 0: store is a handler on looper, which setSpatialEnabled posts to. extra relays events
     * to listener through a second handler created on eventLooper.
     */
    public MultiRoleWrapper(MediaService mediaService, Looper looper, Looper eventLooper, StateListener listener, HandlerFactory handlerFactory) {
        this.kind = 0;
        Context applicationContext = mediaService.getApplicationContext();
        this.target = applicationContext;
        this.store = handlerFactory.createHandler(looper, null);
        this.extra = new ServiceEventRelay(this, handlerFactory.createHandler(eventLooper, null), listener);
    }

    /**
     * Kind is taken from the caller. Kind 6 gets a plain lock object, two empty lists and flag
     * true. Any other value gets two 4x4 float matrices and an orientation queue. The byte
     * argument only selects this overload.
     */
    public MultiRoleWrapper(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 6:
                this.target = new Object();
                this.extra = new ArrayList();
                this.store = new ArrayList();
                this.flag = true;
                return;
            default:
                this.target = new float[16];
                this.extra = new float[16];
                this.store = new OrientationQueue();
                return;
        }
    }

    /**
     * Kind 10: holds the Glide instance, module list and generated module that get() passes to the
     * registry builder.
     */
    public MultiRoleWrapper(com.bumptech.glide.Glide glide, List modules, GeneratedGlideModule module) {
        this.kind = 10;
        this.target = glide;
        this.extra = modules;
        this.store = module;
    }

    /**
     * Kind 3: legacy cache editor. extra records which of the cache's values have been written,
     * and is allocated only while the entry has never been readable.
     */
    public MultiRoleWrapper(LegacyDiskCache cache, LegacyCacheEntry entry) {
        this.kind = 3;
        this.store = cache;
        this.target = entry;
        this.extra = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Kind 2: cache editor for an entry with two values. It has the same written-flags rule as
     * kind 3, and flag marks the edit as finished.
     */
    public MultiRoleWrapper(DiskCache cache, CacheEntry entry) {
        this.kind = 2;
        this.store = cache;
        this.target = entry;
        this.extra = entry.readable ? null : new boolean[2];
    }

    /**
     * Kind 11: store is a change relay that points back at this instance.
     */
    public MultiRoleWrapper(ScopeProvider scopeProvider, ChangeListener listener) {
        this.kind = 11;
        this.store = new ChangeRelay(this);
        this.extra = scopeProvider;
        this.target = listener;
    }

    /**
     * Kind 7: fields carry the session, the controller, whether to resume, and the command that
     * onResult and onError use.
     */
    public MultiRoleWrapper(MediaSessionCore session, SessionController controller, boolean resume, ResumptionCommand command) {
        this.kind = 7;
        this.store = session;
        this.target = controller;
        this.flag = resume;
        this.extra = command;
    }

    /**
     * Kind 9: holds source, runner and options, with flag starting true.
     */
    public MultiRoleWrapper(TaskSource source, TaskRunner runner, TaskOptions options) {
        this.kind = 9;
        this.target = source;
        this.extra = runner;
        this.store = options;
        this.flag = true;
    }

    /**
     * Kind 12: text tracks are wrapped for transcoding, and store caches one wrapper per track id.
     */
    public MultiRoleWrapper(ExtractorSink delegate, SubtitleParserFactory parserFactory) {
        this.kind = 12;
        this.target = delegate;
        this.extra = parserFactory;
        this.store = new SparseArray();
    }

    @Override
    public final TrackSink track(int id, int type) {
        SparseArray outputs = (SparseArray) this.store;
        ExtractorSink delegate = (ExtractorSink) this.target;
        // Tracks of type 3 are wrapped, and each other type goes straight to the delegate and sets
        // flag, which onStopped checks.
        if (type != 3) {
            this.flag = true;
            return delegate.track(id, type);
        }
        // A repeated request for the same id returns the same wrapper, so one track id never gets
        // two sinks.
        SubtitleTranscodingSink existing = (SubtitleTranscodingSink) outputs.get(id);
        if (existing != null) {
            return existing;
        }
        SubtitleTranscodingSink created = new SubtitleTranscodingSink(delegate.track(id, type), (SubtitleParserFactory) this.extra);
        outputs.put(id, created);
        return created;
    }

    @Override
    public final void setSeekMap(SeekMap seekMap) {
        ((ExtractorSink) this.target).setSeekMap(seekMap);
    }

    /**
     * Kind 7 success path: set the resolved items on the player before starting play so playback
     * begins on them, then dispatch the command for the controller if resume was requested.
     */
    @Override
    public final void onResult(Object obj) {
        MediaItemsWithPosition items = (MediaItemsWithPosition) obj;
        MediaSessionCore session = (MediaSessionCore) this.store;
        SessionController controller = (SessionController) this.target;
        boolean resume = this.flag;
        ResumptionCommand command = (ResumptionCommand) this.extra;
        MediaItemUtils.applyItems(session.player, items);
        PlayerUtils.handlePlay(session.player);
        if (resume) {
            session.dispatchResumption(controller, command);
        }
    }

    /**
     * Failure path: the items are not applied, but play is still triggered on the current player
     * and the command is still dispatched when flag is set.
     */
    @Override
    public final void onError(Throwable error) {
        MediaSessionCore session = (MediaSessionCore) this.store;
        // A missing resumption callback is logged as a warning with guidance, and any other
        // failure is logged as an error with its message.
        if (error instanceof UnsupportedOperationException) {
            FeatureFlags2.logWarning("MediaSessionImpl", "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.", error);
        } else {
            FeatureFlags2.logError("MediaSessionImpl", "Failure calling MediaSession.Callback.onPlaybackResumption(): " + error.getMessage(), error);
        }
        PlayerUtils.handlePlay(session.player);
        if (this.flag) {
            session.dispatchResumption((SessionController) this.target, (ResumptionCommand) this.extra);
        }
    }

    /**
     * Forwards the stop. When any non-type-3 track was requested, every cached subtitle wrapper is
     * then marked as having seen all of its tracks.
     */
    @Override
    public final void onStopped() {
        SparseArray outputs = (SparseArray) this.store;
        ((ExtractorSink) this.target).onStopped();
        if (this.flag) {
            for (int i = 0; i < outputs.size(); i++) {
                ((SubtitleTranscodingSink) outputs.valueAt(i)).tracksEnded = true;
            }
        }
    }

    /**
     * Kind 0: posts task 0 when enabling and task 1 when disabling, but only when the value
     * changes. flag keeps the last state, so repeated calls post nothing.
     */
    public final void setSpatialEnabled(boolean enabled) {
        boolean current = this.flag;
        if (enabled != current) {
            HandlerWrapper handler = (HandlerWrapper) this.store;
            boolean start = false;
            if (enabled) {
                start = true;
            }
            if (start) {
                handler.post(new ServiceStateTask(this, 0));
                this.flag = true;
                return;
            }
            handler.post(new ServiceStateTask(this, 1));
            this.flag = false;
        }
    }

    /**
     * Aborts the edit. For kind 2, flag is checked and set under the cache lock, so a second close
     * or commit throws, and the edit completes as failed only if this is still the entry's editor.
     * Any other kind hands off to the legacy cache's static completeEdit.
     */
    public final void close() {
        switch (this.kind) {
            case 2: {
                DiskCache cache = (DiskCache) this.store;
                synchronized (cache) {
                    if (!this.flag) {
                        if (ObjectUtils.areEqual(((CacheEntry) this.target).currentEditor, this)) {
                            cache.completeEdit(this, false);
                        }
                        this.flag = true;
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                return;
            }
            default:
                LegacyDiskCache.completeEdit((LegacyDiskCache) this.store, this, false);
                return;
        }
    }

    /**
     * Kind 2 commit: the same as close but completes with success true, and after either one any
     * further call throws IllegalStateException.
     */
    public final void commit() {
        DiskCache cache = (DiskCache) this.store;
        synchronized (cache) {
            if (!this.flag) {
                if (ObjectUtils.areEqual(((CacheEntry) this.target).currentEditor, this)) {
                    cache.completeEdit(this, true);
                }
                this.flag = true;
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Acts only while this is still the entry's editor. A closed cache abandons the edit now, and
     * an open cache marks the entry detached instead.
     */
    public final void commitEdit() {
        CacheEntry entry = (CacheEntry) this.target;
        if (ObjectUtils.areEqual(entry.currentEditor, this)) {
            DiskCache cache = (DiskCache) this.store;
            if (cache.closed) {
                cache.completeEdit(this, false);
            } else {
                entry.detached = true;
            }
        }
    }

    /**
     * Kind 5: posts the key request data. The request's own URL is replaced by the constructor's
     * URL when forcing is on or the request's URL is empty. If both URLs are empty, it throws
     * MediaDrmCallbackException built on an empty URI.
     */
    public final DrmResponse executeKeyRequest(UUID uuid, KeyRequest request) throws MediaDrmCallbackException {
        String url = request.licenseServerUrl;
        if (this.flag || TextUtils.isEmpty(url)) {
            url = (String) this.extra;
        }
        if (!TextUtils.isEmpty(url)) {
            HashMap headers = new HashMap();
            UUID playReady = DrmUuids.PLAYREADY;
            // The content type follows the DRM scheme: XML for PlayReady, JSON for ClearKey, raw
            // bytes otherwise. PlayReady also needs the SOAPAction header.
            headers.put("Content-Type", playReady.equals(uuid) ? "text/xml" : DrmUuids.CLEARKEY.equals(uuid) ? "application/json" : "application/octet-stream");
            if (playReady.equals(uuid)) {
                headers.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
            }
            HashMap requestProperties = (HashMap) this.store;
            // The extra headers are copied under the map's lock and added after the defaults, so
            // for the same key they replace the defaults.
            synchronized (requestProperties) {
                headers.putAll(requestProperties);
            }
            return HttpHelpers.executePost(((SourceFactory) this.target).create(), url, request.data, headers);
        }
        Map emptyMap = Collections.emptyMap();
        Uri uri = Uri.EMPTY;
        IoUtils.checkNotNull(uri, "The uri must be set.");
        throw new MediaDrmCallbackException(new RequestSpec(uri, 0, 1, null, emptyMap, 0, -1, null, 0), uri, CompactMap.EMPTY, 0, new IllegalStateException("No license URL"));
    }

    /**
     * Kind 5: wraps the request bytes in a signedRequest JSON object by concatenating bytes, then
     * posts it to the request's URL with explicit type and length headers.
     */
    public final DrmResponse executeProvisionRequest(NamedData request) throws MediaDrmCallbackException {
        byte[][] parts = {"{\"signedRequest\":\"".getBytes(StandardCharsets.UTF_8), request.data, "\"}".getBytes(StandardCharsets.UTF_8)};
        long total = 0;
        for (int i = 0; i < 3; i++) {
            total += (long) parts[i].length;
        }
        // Lengths are summed as a long so the int cast can be checked, and a total above
        // Integer.MAX_VALUE fails the check instead of wrapping.
        int length = (int) total;
        IoUtils.checkCondition(((long) length) == total, "the total number of elements (%s) in the arrays must fit in an int", total);
        byte[] body = new byte[length];
        int offset = 0;
        // Parts are copied back to back: the 18-byte prefix, the data, then the 2-byte suffix, so
        // 10 data bytes give a body and Content-Length of 30.
        for (int i = 0; i < 3; i++) {
            byte[] part = parts[i];
            System.arraycopy(part, 0, body, offset, part.length);
            offset += part.length;
        }
        String contentLength = String.valueOf(length);
        HttpHelpers.checkEntryNotNull("Content-Length", contentLength);
        return HttpHelpers.executePost(((SourceFactory) this.target).create(), request.url, body, CompactMap.fromEntries(2, new Object[]{"Content-Type", MediaTypes.JSON.toString(), "Content-Length", contentLength}, null));
    }

    /**
     * Kind 3: under the cache lock, marks value 0 as written when the entry isn't readable yet,
     * ensures the cache directory exists, and returns the dirty file for value 0. It throws
     * IllegalStateException when this is no longer the entry's editor.
     */
    public final File getCacheFile() {
        File file;
        synchronized (((LegacyDiskCache) this.store)) {
            LegacyCacheEntry entry = (LegacyCacheEntry) this.target;
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    ((boolean[]) this.extra)[0] = true;
                }
                file = entry.getDirtyFile(0);
                ((LegacyDiskCache) this.store).directory.mkdirs();
            } else {
                throw new IllegalStateException();
            }
        }
        return file;
    }

    /**
     * Kind 10: flag guards against re-entry. A nested call made while the registry is being built
     * reports the failure and returns null. The finally block clears flag and ends the section
     * opened above, even if building throws.
     */
    @Override
    public final Object get() {
        if (!this.flag) {
            JsonParser.beginSection("Glide registry");
            this.flag = true;
            try {
                return GlideRegistryBuilder.createRegistry((com.bumptech.glide.Glide) this.target, (List) this.extra, (GeneratedGlideModule) this.store);
            } finally {
                this.flag = false;
                Trace.endSection();
            }
        } else {
            FragmentLog.failState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
            return null;
        }
    }

    /**
     * Kind 2: opens a sink for the dirty file at index under the cache lock. Writes go to a
     * discarding sink when this editor was replaced or the file can't be opened; otherwise the
     * sink is wrapped so write errors reach a handler holding the cache and this editor. It throws
     * when the edit is already closed or committed.
     */
    public final ByteSink openStream(int index) {
        DiscardingSink discardingSink;
        DiskCache cache = (DiskCache) this.store;
        synchronized (cache) {
            if (!this.flag) {
                if (ObjectUtils.areEqual(((CacheEntry) this.target).currentEditor, this)) {
                    if (!((CacheEntry) this.target).readable) {
                        // extra exists only for entries that have never been readable, so only
                        // those entries track which indexes were written.
                        boolean[] written = (boolean[]) this.extra;
                        written[index] = true;
                    }
                    FilePath file = (FilePath) ((CacheEntry) this.target).dirtyFiles.get(index);
                    ByteSink sink;
                    try {
                        // Lets the compiler accept the catch below.
                        if (false) {
                            throw (FileNotFoundException) null;
                        }
                        FileSystemAdapter fileSystem = cache.fileSystem;
                        sink = fileSystem.sink(file);
                    } catch (FileNotFoundException e) {
                        return new DiscardingSink();
                    }
                    return new ErrorCatchingSink(sink, new EditorErrorHandler(0, cache, this));
                }
                discardingSink = new DiscardingSink();
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
        return discardingSink;
    }
}
