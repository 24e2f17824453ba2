/*
 * Adapts one holder object to many callback and strategy interfaces, choosing behaviour by the
 * integer kind and casting the stored target to whatever that behaviour needs. Each constructor
 * pairs a kind with a target. Retrofit responses are routed by kind to scan, song, starred or
 * system callbacks. A FlingEstimator target drives fling duration, position and velocity, and a
 * MediaCodec target receives queued buffers. A byte pool target backs stream-to-file copying, and
 * a subscription manager target runs observed blocks. Methods that cast the target assume it
 * matches the kind chosen at construction, so calling one that does not fit fails on its cast.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Region
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsController
import android.widget.Toast

import com.melrobex.degoogled.tempus.R
import com.melrobex.tempus.database.AppDatabase
import com.melrobex.tempus.database.converter.StringListConverterListType
import com.melrobex.tempus.interfaces.SystemCallback
import com.melrobex.tempus.subsonic.base.ApiResponse
import com.melrobex.tempus.subsonic.models.Child
import com.melrobex.tempus.subsonic.models.ResponseStatus
import com.melrobex.tempus.subsonic.models.Starred2
import com.melrobex.tempus.ui.activity.MainActivity
import com.melrobex.tempus.ui.fragment.SettingsFragment
import com.google.android.material.behavior.SwipeDismissBehavior

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.exp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallbackHolder : ValueFlow, Callback<Any>, QueryTextListener, CacheKeyBuilder, FloatDecaySpec, DataEncoder,
    CodecInputQueue, SourceHandleFactory, FlingPerformer, ConnectionDriver, ActionCallback, CompletionListener, ViewCommand {
    /**
     * Selects the branch taken in onResponse and onFailure; the other methods ignore it.
     */
    var kind: Int
    /**
     * Mutable: runAndWatch replaces a single-channel manager with its promoted multi-channel form.
     */
    var target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kinds without a listed target, including any unknown kind, fall to the main DAO from the
     * database singleton, so this constructor touches the database for them.
     */
    constructor(kind: Int) : this(kind, when (kind) {
        5 -> Region()
        6 -> AppDatabase.getInstance().auxiliaryDao()
        19 -> DefaultValueSupplier(7)
        20 -> JsonMapper()
        21 -> IndexedFactory(23)
        29 -> SparseArray<Any>()
        else -> AppDatabase.getInstance().mainDao()
    })

    /**
     * Leaves the target null; the Boolean flag is never read.
     */
    constructor(kind: Int, ignored: Boolean) : this(kind, null) {
    }

    constructor(target: DbOpenHelper) : this(22, target)

    /**
     * The string's supplier is read by getCacheKey as the first field of streaming cache keys.
     */
    constructor(input: String) : this(19, FixedValueSupplier(1, input))

    /**
     * The estimator is the kind 14 target read by getDurationNanos, computeSplineValue,
     * computeDecayPosition and computeVelocity.
     */
    constructor(density: ScreenDensity) : this(14, FlingEstimator(ScrollFriction.value, density))

    /**
     * API 30 and above get InsetsControllerBridge with the view stored as its host; older releases
     * get the legacy bridge.
     */
    constructor(view: View) : this(10, if (Build.VERSION.SDK_INT >= 30) {
        InsetsControllerBridge(view, 1).apply { this.hostView = view }
    } else {
        LegacyInsetsBridge(view, 1)
    })

    constructor(insetsController: WindowInsetsController) : this(10, InsetsControllerBridge(null, 1).apply { this.controller = insetsController })

    /**
     * Stores a growable copy, so later changes to the caller's array do not reach the list.
     */
    constructor(inputs: LongArray?) : this(9, copyBits(inputs))

    /**
     * With no core threads and a SynchronousQueue, each task goes straight to an idle thread or a
     * new one, with no thread limit; idle threads exit after 60 seconds.
     */
    constructor(factory: ExecutorThreadFactory) : this(28, ThreadPoolExecutor(
        0,
        Integer.MAX_VALUE,
        60L,
        TimeUnit.SECONDS,
        SynchronousQueue(),
        factory
    ))

    override fun createSource(): SourceHandle {
        return WrappingSource((target as BaseSourceFactory).newSource())
    }

    /**
     * The name argument is ignored; every call wraps the helper's writable database.
     */
    override fun open(name: String): DbConnection {
        return HelperConnection((target as DbOpenHelper).getWritableDatabase())
    }

    override fun flush() {}

    /**
     * Offset is always 0; note the reordering, since MediaCodec takes flags after the timestamp.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {
            1 -> {
                val callback = target as MediaScanCallback
                // Kinds 1 and 2 report nothing when the call failed, the body or response is
                // missing, or neither error nor scan status is present.
                if (response.isSuccessful && response.body() != null && (response.body() as ApiResponse).subsonicResponse != null) {
                    if ((response.body() as ApiResponse).subsonicResponse.error != null) {
                        callback.onError(Exception((response.body() as ApiResponse).subsonicResponse.error.message))
                    } else if ((response.body() as ApiResponse).subsonicResponse.scanStatus != null) {
                        callback.onSuccess(
                            (response.body() as ApiResponse).subsonicResponse.scanStatus.isScanning(),
                            (response.body() as ApiResponse).subsonicResponse.scanStatus.count
                        )
                    }
                }
            }
            2 -> {
                val callback = target as MediaScanCallback
                if (response.isSuccessful && response.body() != null && (response.body() as ApiResponse).subsonicResponse != null) {
                    if ((response.body() as ApiResponse).subsonicResponse.error != null) {
                        callback.onError(Exception((response.body() as ApiResponse).subsonicResponse.error.message))
                    } else if ((response.body() as ApiResponse).subsonicResponse.scanStatus != null) {
                        callback.onSuccess(
                            (response.body() as ApiResponse).subsonicResponse.scanStatus.isScanning(),
                            (response.body() as ApiResponse).subsonicResponse.scanStatus.count
                        )
                    }
                }
            }
            // Kind 12 wraps the single returned song in a one-element list; no song means no
            // callback.
            12 -> {
                if (response.isSuccessful && response.body() != null) {
                    val child: Child? = (response.body() as ApiResponse).subsonicResponse.song
                    if (child != null) {
                        (target as SongListCallback).onSongs(Collections.singletonList(child))
                    }
                }
            }
            16 -> {
                // An unsuccessful status, missing body, missing response or missing starred2 all
                // end in the warning below, which logs the HTTP code.
                val starred2: Starred2? = if (response.isSuccessful && response.body() != null && (response.body() as ApiResponse).subsonicResponse != null) {
                    (response.body() as ApiResponse).subsonicResponse.starred2
                } else {
                    null
                }
                if (starred2 == null) {
                    Log.w("StarredSync", "No starred items in the response, HTTP " + response.code())
                } else {
                    (target as Consumer<Starred2>).accept(starred2)
                }
            }
            else -> {
                val callback = target as SystemCallback
                // Unlike the other kinds, this branch does not check isSuccessful first; a null
                // body reports the HTTP code as the error message.
                if (response.body() != null) {
                    if ((response.body() as ApiResponse).subsonicResponse.status.equals(ResponseStatus.FAILED)) {
                        val error = (response.body() as ApiResponse).subsonicResponse.error
                        // FAILED with no error object yields "Unknown server error"; with one,
                        // code 40 and message "Wrong username" yields "40 - Wrong username".
                        callback.onError(Exception(error?.let { "${it.code} - ${it.message}" } ?: "Unknown server error"))
                    } else if ((response.body() as ApiResponse).subsonicResponse.status.equals(ResponseStatus.OK)) {
                        // On OK the p, t and s query parameters of the request URL are handed
                        // back, each null if the request lacked it.
                        callback.onSuccess(
                            response.raw().request.url.queryParameter("p"),
                            response.raw().request.url.queryParameter("t"),
                            response.raw().request.url.queryParameter("s")
                        )
                    } else {
                        callback.onError(Exception("Empty response"))
                    }
                } else {
                    callback.onError(Exception(response.code().toString()))
                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Kinds 12 and 16 only log and never notify their target.
        when (kind) {
            1 -> (target as MediaScanCallback).onError(Exception(t.message))
            2 -> (target as MediaScanCallback).onError(Exception(t.message))
            12 -> Log.e("SongRepository", "fetchSingleTrackThenSimilar.onFailure()", t)
            16 -> Log.w("StarredSync", "Failed to fetch the starred items", t)
            else -> {
                val callback = target as SystemCallback
                val exception = Exception(t.message)
                // IOExceptions, such as a lost connection, go to onNetworkFailure, separating
                // transport failures from other errors.
                if (t is IOException) {
                    callback.onNetworkFailure(exception)
                } else {
                    callback.onError(exception)
                }
            }
        }
    }

    override fun applyParameters(parameters: Bundle) {
        (target as MediaCodec).setParameters(parameters)
    }

    /**
     * Offset is fixed at 0 and the crypto info is taken from the holder.
     */
    override fun queueSecureInputBuffer(index: Int, info: CryptoInfoHolder, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, flags)
    }

    override fun shutdown() {}

    override fun onSuccess() {}

    override fun waitUntilQueued() {}

    override suspend fun runSuspend(collector: ValueCollector) {
        // The collector is wrapped with the current coroutine context; the target runs with the
        // raw continuation and may return COROUTINE_SUSPENDED, and releaseIntercepted runs once
        // the call completes or throws.
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (target as TwoArgFunction).invoke(safeCollector, continuation)
            }
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun dismissView(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        return if (behavior.canSwipeDismissView(view)) {
            val views: WeakHashMap<*, *> = ViewRegistry.views
            // 1 is View.LAYOUT_DIRECTION_RTL.
            val isRtl = view.layoutDirection == 1
            val swipeDir = behavior.swipeDirection
            // Direction 0 under RTL or 1 under LTR moves the view left by its width; every other
            // combination moves it right.
            val isStartSwipe = (swipeDir == 0 && isRtl) || (swipeDir == 1 && !isRtl)
            view.offsetLeftAndRight(if (isStartSwipe) -view.width else view.width)
            view.alpha = 0.0f
            // The listener hears of the dismissal only after the view is moved and hidden.
            behavior.listener?.onDismiss(view)
            true
        } else {
            false
        }
    }

    override fun onActionFailed() {
        val activity = target as MainActivity
        // A null binding stops before the toast is shown.
        if (activity.binding == null) {
            return
        }
        Toast.makeText(activity, R.string.song_bottom_sheet_undo_failure, Toast.LENGTH_SHORT).show()
    }

    override fun encodeStream(data: Any?, file: File?, options: EncodeOptions?): Boolean {
        val read = data as InputStream
        val bytesArray = target as ByteArrayPool
        // Borrows a 64 KiB buffer from the pool; the finally block returns it on every path.
        val d = bytesArray.get(65536, ByteArray::class.java)
        val input = d as ByteArray?
        var success = false
        var outputStream: OutputStream? = null
        try {
            var bytesRead: Int
            outputStream = FileOutputStream(file)
            while ((read.read(input).also { bytesRead = it }) != -1) {
                outputStream.write(input, 0, bytesRead)
            }
            // Success is set only after close succeeds, so an error while closing returns false.
            outputStream.close()
            success = true
        } catch (e: IOException) {
            // 3 is Log.DEBUG; the failure is logged only when debug logging is enabled for the
            // tag, otherwise it is silent.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (io: IOException) {
                }
            }
            bytesArray.put(input)
        }
        return success
    }

    override fun getCacheKey(dataSpec: SourceSpec): String {
        val uri: Uri = dataSpec.uri
        val scheme = uri.getScheme()

        // Streaming URLs are keyed by the song id and the transcoding parameters
        if (scheme == "http" || scheme == "https") {
            // Android's Uri throws UnsupportedOperationException for opaque URIs such as mailto:,
            // which then take the fallback key below.
            val songId = try {
                uri.getQueryParameter("id")
            } catch (e: UnsupportedOperationException) {
                Log.d("StreamingCacheKeyFactory", "Opaque URI, falling back to its cache key")
                null
            }
            if (songId != null) {
                // Missing parameters become empty fields so the key always has five fields:
                // id=42&maxBitRate=320 with supplier value "u1" gives "u1|42|320||".
                val maxBitRate: String = uri.getQueryParameter("maxBitRate") ?: ""
                val format: String = uri.getQueryParameter("format") ?: ""
                val timeOffset: String = uri.getQueryParameter("timeOffset") ?: ""
                val path = (target as ValueSupplier).get() as String? ?: ""
                return "$path|$songId|$maxBitRate|$format|$timeOffset"
            }
        }
        // Other schemes, and http URLs without an id, use the spec's own key, else the full URI
        // string.
        val key = dataSpec.key
        return key ?: uri.toString()
    }

    override fun getDurationNanos(velocity: Float): Long {
        val spline = target as FlingEstimator
        val logVelocity = spline.deceleration(velocity)
        // Duration in milliseconds is exp(deceleration / (rate - 1)) * 1000, truncated to whole
        // milliseconds before scaling to nanoseconds, so sub-millisecond precision is dropped.
        return (exp(logVelocity / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun getFloor(): Float {
        return 0.0f
    }

    override fun computeSplineValue(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val timeMs = playTimeNanos / 1000000L
        val info = (target as FlingEstimator).flingInfo(initialVelocity)
        val duration = info.duration
        // Fraction of the fling elapsed: 150 ms into a 300 ms fling gives t = 0.5; a zero duration
        // jumps to t = 1, the end.
        val t = if (duration > 0L) timeMs.toFloat() / duration else 1.0f
        val distance = info.distance
        // Distance scaled by the spline coefficient at t, signed by the fling's initial velocity
        // and added to the start value.
        return Math.signum(info.initialVelocity) * distance * FlingSpline.position(t).distanceCoefficient + initialValue
    }

    override fun computeDecayPosition(initialValue: Float, initialVelocity: Float): Float {
        val spline = target as FlingEstimator
        val logVel = spline.deceleration(initialVelocity)
        val rate = FlingConstants.decelerationRate
        val coefficient = (spline.friction * spline.physicalCoefficient).toDouble()
        // Resting distance is exp(rate / (rate - 1) * deceleration) * friction *
        // physicalCoefficient, then signed by the velocity and added to the start.
        val value = (exp(rate / (rate - 1.0) * logVel) * coefficient).toFloat()
        return Math.signum(initialVelocity) * value + initialValue
    }

    override fun computeVelocity(playTimeNanos: Long, initialVelocity: Float): Float {
        val timeMs = playTimeNanos / 1000000L
        val info = (target as FlingEstimator).flingInfo(initialVelocity)
        val totalDuration = info.duration
        val velocityCoefficient = FlingSpline.position(if (totalDuration > 0L) timeMs.toFloat() / totalDuration else 1.0f).velocityCoefficient
        // Coefficient times distance over duration gives units per millisecond; multiplying by
        // 1000 converts to units per second.
        return Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / totalDuration * 1000.0f
    }

    fun parseStringList(string: String?): List<String>? {
        // Null input gives null rather than an empty list; decoding uses the list type from
        // StringListConverterListType.
        if (string == null)
            return null
        val value = StringListConverterListType().getType()
        return (target as JsonMapper).fromJson(string, value) as List<String>?
    }

    fun applySplashTheme() {
        val typedValue = TypedValue()
        val activity = target as BaseActivity
        val theme: Resources.Theme = activity.getTheme()
        // These lookups share one TypedValue and their results are not kept; only
        // postSplashScreenTheme below changes state.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val id = typedValue.resourceId
            // A zero resource id means no theme was resolved, so the current theme is kept.
            if (id != 0) {
                activity.setTheme(id)
            }
        }
    }

    override fun start() {}

    fun runAndWatch(channel: WatchChannel, block: ValueSupplier): Any? {
        // A null manager fails at once through StateChecks.
        if ((target as SubscriptionManager?) == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = target as SubscriptionManager?
        if (manager is SingleChannelManager) {
            val activeChannel = manager.channel
            if (activeChannel != null && !activeChannel.equals(channel)) {
                val promoted = MultiChannelManager()
                val existing = manager.channel
                if (existing == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscriptions = manager.subscriptions
                val entries = promoted.entries
                if (subscriptions == null) {
                    // No subscription set means one subscription is held directly, which must be
                    // non-null here.
                    val single = manager.singleSubscription
                    entries.add(ChannelEntry(single!!, existing))
                } else {
                    // Walk the occupied slots of the subscription set
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // Each metadata word holds eight one-byte slots, matching elements at index i
                    // * 8 + j.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Groups where the masked test equals the mask are skipped without
                            // reading their slots.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Below lastIndex, (i - lastIndex).inv() is non-negative, so count
                                // is 8; at i == lastIndex it is -1, ushr 31 gives 1, count is 7,
                                // and the walk then stops.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A slot byte below 128 marks an occupied element.
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        entries.add(ChannelEntry(element, existing))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                promoted.activate()
                manager.release()
                target = promoted
            }
        }
        // Re-reads the target, which may now be the promoted manager.
        val watcher = target as SubscriptionManager
        val observer = watcher.readObserverFor(channel)
        // Reads made by block are reported to the channel's observer through this snapshot;
        // entering returns the previous snapshot, which is restored before this one is disposed.
        val snapshot = SnapshotRoot.current().takeSnapshot(observer)
        watcher.beginWatch(channel)
        val result = try {
            val previous = snapshot.enter()
            try {
                block.get()
            } finally {
                ReadSnapshot.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        // endWatch runs only after block returns normally and the snapshot is disposed.
        watcher.endWatch()
        return result
    }

    override fun runAnimation(scope: ScrollingScope, offset: Float, velocity: Float, onStep: UnaryCallback, continuation: FlingContinuation): Any? {
        val animationState = AnimationStates.create(0.0f, velocity, 28)
        val velocityData: AdjustedVelocityValues = target as AdjustedVelocityValues
        // The target keeps offset's magnitude but velocity's sign: offset -120 with velocity 800
        // gives 120.
        var animationResult = UiHelpers.animateFling(scope, Math.signum(velocity) * Math.abs(offset), offset, animationState, velocityData, onStep, continuation)
        // A suspended result is passed through unchanged so the caller's coroutine resumes later.
        if (animationResult == COROUTINE_SUSPENDED) return animationResult
        return animationResult as AnimationOutcome
    }

    fun setBounds(clipRect: PixelBounds) {
        (target as Region).set(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom)
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // A missing child fragment in the container means nothing is filtered.
        val dashboardView = (target as SettingsFragment).getChildFragmentManager().findFragmentById(R.id.settings_container) as FilterablePreferenceFragment?
        if (dashboardView != null) {
            // Trims every char up to and including space after normalizing; returning true marks
            // the event handled.
            dashboardView.filterQuery = UiHelpers.normalize(newText).trim { it <= ' ' }
            dashboardView.applyFilter()
        }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Same filtering as onQueryTextChange, so submitting reapplies the final query.
        val dashboardView = (target as SettingsFragment).getChildFragmentManager().findFragmentById(R.id.settings_container) as FilterablePreferenceFragment?
        if (dashboardView != null) {
            dashboardView.filterQuery = UiHelpers.normalize(query).trim { it <= ' ' }
            dashboardView.applyFilter()
        }
        return true
    }

    companion object {
        /**
         * Appends the copied values at the list's current size, growing its storage first when
         * needed.
         */
        private fun copyBits(inputs: LongArray?): GrowableLongList {
            if (inputs == null)
                return GrowableLongList()
            val copiedBits = Arrays.copyOf(inputs, inputs.size)
            val measurements = GrowableLongList(copiedBits.size)
            val mAllocBits = measurements.size
            if (mAllocBits < 0) {
                FragmentLog.reportInvalidIndex("")
                throw NullPointerException()
            }
            if (copiedBits.isNotEmpty()) {
                val allocOffset = copiedBits.size + mAllocBits
                val data = measurements.content
                // Grows to the larger of the needed length and 1.5 times the current capacity:
                // capacity 4 needing 10 becomes 10; capacity 8 needing 9 becomes 12.
                if (data.size < allocOffset) {
                    measurements.content = Arrays.copyOf(data, maxOf(allocOffset, data.size * 3 / 2))
                }
                val dst = measurements.content
                val numAllocBits = measurements.size
                if (mAllocBits != numAllocBits) {
                    ArrayUtils.copyRange(dst, dst, copiedBits.size + mAllocBits, mAllocBits, numAllocBits)
                }
                // Copies the values into place, then raises size by their count.
                ArrayUtils.copyRange(copiedBits, dst, mAllocBits, 0, copiedBits.size)
                measurements.size += copiedBits.size
            }
            return measurements
        }
    }
}
