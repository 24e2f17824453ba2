/*
 * Wraps one delegate object behind many small interfaces. kind records which role an instance was
 * built for, and each role method casts delegate to the type that role needs. The constructors set
 * kind and delegate together. The companion keeps a lazily created preferences-backed instance,
 * along with star and unstar calls that track pending entries before contacting the server. Only
 * onApplyInsets, provide, construct and toString branch on kind; the other methods cast directly,
 * so calling one meant for another role fails with a cast error.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as ChildLayoutParams
import androidx.drawerlayout.widget.DrawerLayout
import androidx.emoji2.text.EmojiCompat as LoadTracker
import unnamed.EndOfFileException
import com.melrobex.tempus.App
import com.melrobex.tempus.database.AppDatabase
import com.melrobex.tempus.interfaces.StarCallback
import com.melrobex.tempus.model.Favorite
import com.melrobex.tempus.subsonic.base.ApiResponse
import com.melrobex.tempus.subsonic.models.ResponseStatus
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import unnamed.AbortFlowException
import retrofit2.Response

// One class serving several roles; [kind] selects the role and [delegate] holds its state.
class MultiTypeWrapper :
    CueTimeline,
    ViewCommand,
    WindowInsetsHandler,
    InstanceSupplier,
    ContentInfoBuilder,
    ContentInfoView,
    ByteReader,
    ColorSource,
    ApproachAnimator,
    TypedDelegateSource,
    ObjectFactory,
    SharedRole,
    ValueFlow {
    /**
     * Fixed at construction; several constructors set it to a constant for their role.
     */
    @JvmField
    val kind: Int

    /**
     * The object every role method casts and works on; its runtime type must match the role chosen
     * by kind.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Kind 17 gets a depth-ordered node set and kind 26 the database's secondary DAO. Any other
     * kind gets the favorite DAO that saveFavorite and sendFavorites cast to.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> this.delegate = SortedNodeSet(NodeComparators.BY_DEPTH)
            26 -> this.delegate = AppDatabase.getInstance().secondaryDao()
            else -> this.delegate = AppDatabase.getInstance().favoriteDao()
        }
    }

    /**
     * Leaves delegate null and ignores the flag; getInstance fills delegate in afterwards.
     */
    constructor(
        kind: Int,
        flag: Boolean,
    ) {
        this.kind = kind
    }

    constructor(
        kind: Int,
        instance: Any?,
    ) {
        this.kind = kind
        this.delegate = instance
    }

    /**
     * Fixes kind 6 and builds an expiring cache counted in minutes, whose cache and loader share
     * the same default tick source.
     */
    constructor(
        signatureVersion: Int,
        channelCount: Int,
        maxBytesPerSec: Int,
        hashSize: Int,
        firstOption: Boolean,
        secondOption: Boolean,
        options: ExtraOptions,
    ) {
        this.kind = 6
        val ticks = TickSource.DEFAULT
        this.delegate =
            ExpiringCache(
                ticks,
                TimeUnit.MINUTES,
                SharedInstances.EXPIRY_POLICY,
                ExpiringLoader(ticks, signatureVersion, channelCount, maxBytesPerSec, hashSize, firstOption, secondOption, options),
            )
    }

    /**
     * Kind 22 wraps the text view in an adapter; the EditText and ContentInfo constructors below
     * likewise fix kinds 21 and 10.
     */
    constructor(text: TextView) {
        this.kind = 22
        this.delegate = TextViewAdapter(text)
    }

    constructor(text: EditText) {
        this.kind = 21
        this.delegate = CompositeHandler(text, 15)
    }

    constructor(info: ContentInfo) {
        this.kind = 10
        this.delegate = info
    }

    /**
     * Kind 9: delegate becomes a ContentInfo.Builder, which setLinkUri, setFlags, setExtras and
     * build all cast to.
     */
    constructor(
        clip: ClipData,
        source: Int,
    ) {
        this.kind = 9
        this.delegate = ContentBuilderSetup.newBuilder(clip, source)
    }

    companion object {
        @JvmField
        var instance: MultiTypeWrapper? = null

        /**
         * Last timestamp given to a saved favorite; saveFavorite keeps each new one strictly above
         * it.
         */
        @JvmField
        var lastStarTimestamp: Long = 0

        /**
         * The first call creates the shared instance with kind 4 and private-mode preferences
         * named after the package; later calls return it and ignore their context.
         */
        @JvmStatic
        fun getInstance(context: Context): MultiTypeWrapper {
            if (instance == null) {
                val created = MultiTypeWrapper(4, false)
                created.delegate = context.getSharedPreferences(context.packageName, 0)
                instance = created
            }
            return instance!!
        }

        /**
         * Asks the registry to track title, artist and album under keys 1, 2 and 3, then returns
         * the first non-null result in that order. All three calls run even when an earlier one
         * already gave an entry.
         */
        @JvmStatic
        fun findEntry(
            mediaTitle: String?,
            artist: String?,
            starred: Boolean,
            album: String?,
        ): PendingStar? {
            val byMediaTitle: PendingStar? = PendingStarRegistry.track(1, mediaTitle, starred)
            val byArtist: PendingStar? = PendingStarRegistry.track(2, artist, starred)
            val byAlbum: PendingStar? = PendingStarRegistry.track(3, album, starred)
            return byMediaTitle ?: byArtist ?: byAlbum
        }

        /**
         * True only when a body exists, it carries an inner response, and that response's status
         * equals FAILED; a null body or null inner response gives false.
         */
        @JvmStatic
        fun isFailedResponse(response: Response<*>): Boolean =
            response.body() != null &&
                (response.body() as ApiResponse).getSubsonicResponse() != null &&
                ResponseStatus.FAILED.equals((response.body() as ApiResponse).getSubsonicResponse().getStatus())

        /**
         * Tracks the entry with starred true, sends a star request through the annotation client,
         * and hands the entry and callback to the relay that receives the reply.
         */
        @JvmStatic
        fun getAlbum(
            mediaTitle: String?,
            artist: String?,
            album: String?,
            callback: StarCallback,
        ) {
            val entry = findEntry(mediaTitle, artist, true, album)
            val client = App.getSubsonicClient(false).getMediaAnnotationClient()
            Log.d("MediaAnnotationClient", "star()")
            (client.secondary as MediaAnnotationService)
                .star((client.primary as ApiSession).requestParams(), mediaTitle, artist, album)
                .enqueue(CallbackRelay(17, entry, callback))
        }

        /**
         * The unstar counterpart of getAlbum; the entry is looked up with starred false.
         */
        @JvmStatic
        fun stringWithHps(
            mediaTitle: String?,
            artist: String?,
            album: String?,
            callback: StarCallback,
        ) {
            val entry = findEntry(mediaTitle, artist, false, album)
            val client = App.getSubsonicClient(false).getMediaAnnotationClient()
            Log.d("MediaAnnotationClient", "unstar()")
            (client.secondary as MediaAnnotationService)
                .unstar((client.primary as ApiSession).requestParams(), mediaTitle, artist, album)
                .enqueue(CompositeHandler(17, entry, callback))
        }

        /**
         * Under the registry's class lock, walks the chain for the entry's key past done entries.
         * If the first pending one is this entry, the callback's onError runs; otherwise the entry
         * is released. A null entry always goes to release.
         */
        @JvmStatic
        fun removeEntry(
            entry: PendingStar?,
            callback: StarCallback,
        ) {
            var valid = false
            synchronized(PendingStarRegistry::class.java) {
                if (entry != null) {
                    // Skip finished entries to reach the first pending one for this key
                    var next = PendingStarRegistry.entries.get(entry.key) as PendingStar?
                    while (next != null && next.done) {
                        next = next.next
                    }
                    valid = next === entry
                }
            }
            if (valid) {
                callback.onError()
            } else {
                PendingStarRegistry.release(entry)
            }
        }
    }

    /**
     * Returns a constant true state when the load tracker already reports load state 1. Otherwise
     * returns a mutable state starting at false, which the registered callback holds.
     */
    fun ensureReady(): ReadableState<Boolean> {
        val dm = LoadTracker.get()
        if (dm.getLoadState() == 1) {
            return ConstantState(true)
        }
        // Not loaded yet: start with false and let the callback update it
        val rv = StateBuilders.mutableStateOf(false)
        dm.registerInitCallback(LoadStateCallback(rv, this))
        return rv
    }

    /**
     * Reads each coordinate from selectorKey plus a fixed suffix, falling back per coordinate to
     * def. A null key produces keys that start with "null". Needs the preferences delegate set by
     * getInstance.
     */
    fun loadSelectorPoint(
        selectorKey: String?,
        def: Point,
    ): Point {
        val preferences = delegate as SharedPreferences
        val x = preferences.getInt(selectorKey + "_SELECTOR_X", def.x)
        val y = preferences.getInt(selectorKey + "_SELECTOR_Y", def.y)
        return Point(x, y)
    }

    fun refreshNow() {
        val host = delegate as RefreshHost
        host.controller.refresh()
    }

    /**
     * Reports a detached node through Failures.illegalState, then returns what the depth-sorted
     * set's remove reports.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            Failures.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as SortedNodeSet).remove(node)
    }

    /**
     * Marks the three keys locally and tracks their entries. It then writes the Favorite row on a
     * new thread, so the caller never waits on the database.
     */
    fun saveFavorite(
        mediaTitle: String?,
        artist: String?,
        starred: Boolean,
        album: String?,
    ) {
        PendingStarRegistry.markLocal(1, mediaTitle, starred)
        PendingStarRegistry.markLocal(2, artist, starred)
        PendingStarRegistry.markLocal(3, album, starred)
        findEntry(mediaTitle, artist, starred, album)
        // Strictly increasing timestamps, even for several calls within one millisecond
        val timeStamp = Math.max(System.currentTimeMillis(), lastStarTimestamp + 1).also { lastStarTimestamp = it }
        val favorite = Favorite(timeStamp, mediaTitle, artist, album, starred)
        val r = FavoriteWriteTask(delegate as FavoriteDao, favorite, 1)
        val t = Thread(r)
        t.start()
    }

    /**
     * Sends the stars and unstars kept while the server did not answer, off the caller's thread;
     * each leaves the favorite table once the server has made it.
     */
    fun sendFavorites() {
        val dao = delegate as FavoriteDao
        Thread {
            // getAll runs on the worker thread. Each favorite gets its own callback, so a success
            // deletes exactly that row, again off the calling thread.
            for (favorite in dao.getAll()) {
                val sent = object : StarCallback {
                    override fun onSuccess() {
                        Thread { dao.delete(favorite) }.start()
                    }
                }
                if (favorite.toStar) {
                    getAlbum(favorite.songId, favorite.albumId, favorite.artistId, sent)
                } else {
                    stringWithHps(favorite.songId, favorite.albumId, favorite.artistId, sent)
                }
            }
        }.start()
    }

    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            Failures.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (delegate as SortedNodeSet).add(node)
    }

    fun touch() {
        val fd = delegate as TouchTarget
        fd.javaClass
    }

    /**
     * Any negative input maps to 0 and every other input to -1.
     */
    override fun ensureNonNegative(i: Long): Int = if (i < 0) {
        0
    } else {
        -1
    }

    override fun getClip(): ClipData = (delegate as ContentInfo).clip

    /**
     * Wraps the built ContentInfo in a new kind-10 wrapper, whose getClip, getFlags, getSource and
     * getWrapped read it.
     */
    override fun build(): ContentInfoHolder {
        val cic = (delegate as ContentInfo.Builder).build()
        return ContentInfoHolder(MultiTypeWrapper(cic))
    }

    /**
     * Exactly one event time exists, at index 0, matching getEventTimeCount; any other index fails
     * the argument check.
     */
    override fun getEventTime(i: Int): Long {
        Checks.checkArgument(i == 0)
        return 0L
    }

    /**
     * Tries the node's own color source, then the local override, then the local default. A value
     * of 16 from either of the first two passes the lookup on; the default is returned whatever
     * its value.
     */
    override fun produceColor(): Long {
        val node = delegate as ColoredNode
        val now = node.colorSource.produceColor()
        if (now != 16L) {
            return now
        }
        val mbi = LocalValues.currentValueOf(node, LocalColorOverride.KEY) as ColorOverride?

        if (mbi != null) {
            val color = mbi.color
            if (color != 16L) {
                return color
            }
        }
        return (LocalValues.currentValueOf(node, LocalDefaultColor.KEY) as ColorValue).value
    }

    /**
     * Collects the wrapped flow through a forwarding collector built with a fresh counter, the
     * target collector and the owner marker. An abort carrying that marker ends collection
     * normally.
     */
    override suspend fun collect(collector: ValueCollector) {
        // Marks aborts raised by this collection, so that foreign ones are rethrown
        val owner = Any()
        val counter = CounterRef()
        try {
            (delegate as ValueFlow).collect(ForwardingCollector(counter, collector, owner, 1))
        } catch (e: AbortFlowException) {
            if (e.owner !== owner) {
                throw e
            }
        }
    }

    /**
     * Closes the drawer for v with animation and returns true only when it is open and its lock
     * mode passes the check; otherwise does nothing and returns false.
     */
    override fun perform(v: View): Boolean {
        val dl = delegate as DrawerLayout
        return if (dl.isDrawerOpen(v) && dl.getDrawerLockMode(v) != DrawerLayout.STATE_SETTLING) {
            dl.closeDrawer(v, true)
            true
        } else {
            false
        }
    }

    /**
     * Big-endian: the first byte is the high one, so 0x12 then 0x34 gives 0x1234. End of stream on
     * either byte raises EndOfFileException.
     */
    @Throws(EndOfFileException::class)
    override fun readUInt16(): Int {
        val ret = readUInt8().toInt() shl 8
        return ret or readUInt8().toInt()
    }

    /**
     * Kind 23 builds a two-part component from a pair module. Every other kind expects a
     * seven-part module: four source dependencies, two config dependencies, then one shared
     * dependency.
     */
    override fun provide(): Any =
        when (kind) {
            23 -> {
                val module = delegate as PairModule
                PairedComponent(
                    module.first as PrimaryDependency,
                    module.second as SharedDependency,
                )
            }
            else -> {
                val module = delegate as ComponentModule
                AssembledComponent(
                    module.first as SourceDependency,
                    module.second as SourceDependency,
                    module.third as SourceDependency,
                    module.fourth as SourceDependency,
                    module.fifth as ConfigDependency,
                    module.sixth as ConfigDependency,
                    module.seventh as SharedDependency,
                )
            }
        }

    /**
     * Any non-negative time returns the whole delegate list; a negative time returns an empty
     * list.
     */
    override fun getCues(i: Long): List<*> = if (i >= 0) delegate as List<*> else Collections.EMPTY_LIST

    override fun setLinkUri(uri: Uri) {
        ContentBuilderCalls.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    override fun getEventTimeCount(): Int = 1

    override fun setFlags(i: Int) {
        ContentBuilderCalls.setFlags(delegate as ContentInfo.Builder, i)
    }

    @Throws(EndOfFileException::class)
    override fun readUInt8(): Short {
        // The stream returns -1 at end and otherwise 0 to 255, which always fits in a Short.
        val ch = (delegate as InputStream).read()
        if (ch == -1) {
            throw EndOfFileException()
        }
        return ch.toShort()
    }

    /**
     * Index 5 always gets the shared special delegate. Every other index shares one
     * DefaultDelegate, created on first request and stored in delegate.
     */
    override fun delegateFor(i: Int): TypedDelegate {
        if (i == 5) {
            return SpecialDelegate.INSTANCE
        }
        // Created lazily on first request
        if ((delegate as DefaultDelegate?) == null) {
            delegate = DefaultDelegate(4)
        }
        return delegate as DefaultDelegate
    }

    override fun getFlags(): Int = (delegate as ContentInfo).flags

    override fun onApplyInsets(
        v: View,
        x: WindowInsetsWrapper,
    ): WindowInsetsWrapper {
        when (kind) {
            // Stores the insets on the toolbar only when it fits system windows and lays out again
            // on a change. It always returns the insets with system window insets consumed.
            3 -> {
                val ctl = delegate as CollapsingToolbarLayout
                val insets = x

                val newInsets = if (ctl.fitsSystemWindows) insets else null
                // If our insets have changed, keep them and lay out again
                if (!Objects.equals(ctl.L, newInsets)) {
                    ctl.L = newInsets
                    ctl.requestLayout()
                }

                // Consume the system window insets
                return insets.impl.consumeSystemWindowInsets()
            }
            else -> {
                var insets = x
                val impl = insets.impl
                val cdl = delegate as CoordinatorLayout
                // Does work only for changed insets. The status bar background is drawn when there
                // is a top inset. Drawing is skipped when neither that nor a background needs it.
                // Children that fit system windows pass the insets through their behaviors in
                // order until one consumes them.
                if (!Objects.equals(cdl.lastInsets, insets)) {
                    cdl.lastInsets = insets
                    val z = insets.topInset() > 0
                    cdl.drawStatusBarBackground = z

                    cdl.setWillNotDraw(!z && cdl.background == null)

                    if (!impl.isConsumed()) {
                        val childCount = cdl.childCount
                        for (i in 0 until childCount) {
                            val child = cdl.getChildAt(i)
                            if (!child.fitsSystemWindows) {
                                continue
                            }
                            val behavior = (child.layoutParams as ChildLayoutParams).behavior as CoordinatorLayout.Behavior<View>?
                            if (behavior != null) {
                                insets = WindowInsetsWrapper(WindowInsetsWrapper.CompatImpl(
                                    behavior.onApplyWindowInsets(cdl, child, (insets.impl as WindowInsetsWrapper.CompatImpl).insets)))
                                if (insets.impl.isConsumed()) {
                                    break
                                }
                            }
                        }
                    }

                    cdl.requestLayout()
                }
                return insets
            }
        }
    }

    /**
     * Loops until i bytes are read, so a short read does not end it early; the count is below i
     * only at end of stream. Example: i = 10 with reads of 6 then -1 returns 6. End with nothing
     * read throws, while i = 0 returns 0 without reading.
     */
    @Throws(EndOfFileException::class)
    override fun read(
        i: Int,
        b: ByteArray?,
    ): Int {
        var total = 0
        var tries = 0
        while (total < i) {
            tries = (delegate as InputStream).read(b, total, i - total)
            if (tries == -1) {
                break
            }
            total += tries
        }
        if (total == 0 && tries == -1) {
            throw EndOfFileException()
        }
        return total
    }

    override fun getWrapped(): ContentInfo = delegate as ContentInfo

    override fun setExtras(bundle: Bundle) {
        ContentBuilderSetup.setExtras(delegate as ContentInfo.Builder, bundle)
    }

    /**
     * Negative counts skip nothing. When skip makes no progress, one byte is read to tell a
     * stalled stream from end of stream. The result is the bytes passed over: asking for 10 with
     * end after 4 returns 4.
     */
    override fun skip(i: Long): Long {
        val inputstream = delegate as InputStream
        if (i < 0) {
            return 0
        } else {
            var toSkip = i
            while (toSkip > 0) {
                val skipped = inputstream.skip(toSkip)
                if (skipped <= 0) {
                    if (inputstream.read() == -1) {
                        break // we reached EOF
                    } else {
                        toSkip-- // we read one byte
                    }
                } else {
                    toSkip -= skipped // we read some bytes
                }
            }
            return i - toSkip
        }
    }

    override fun getSource(): Int = (delegate as ContentInfo).source

    /**
     * Kinds 10 and 17 describe their delegate; other kinds use the default object text.
     */
    override fun toString(): String =
        when (kind) {
            10 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            17 -> (delegate as SortedNodeSet).toString()
            else -> super.toString()
        }

    /**
     * Runs a decay animation from offset with the given starting velocity, using delegate as the
     * decay spec and passing each step to onStep.
     */
    override suspend fun approach(
        scope: ScrollSession,
        offset: Float,
        velocity: Float,
        onStep: (Float) -> Unit,
    ): AnimationOutcome =
        DecayAnimations.animateDecay(
            scope,
            offset,
            AnimationHelpers.floatAnimationState(0f, velocity, 28),
            delegate as DecaySpec,
            onStep,
        )

    /**
     * Kind 7 allocates the class held in delegate without running a constructor, wrapping any
     * failure with advice. Other kinds invoke the no-argument Constructor held in delegate.
     */
    override fun construct(): Any? {
        when (kind) {
            7 -> {
                val type = delegate as Class<*>
                try {
                    return InstanceAllocator.INSTANCE.allocate(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $type." +
                            " Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args" +
                            " constructor may fix this problem.",
                        e,
                    )
                }
            }
            else -> {
                var result: Any? = null
                val declaredConstructor = delegate as Constructor<*>
                try {
                    result = declaredConstructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelpers.constructorToString(declaredConstructor) + "' with no args",
                        e,
                    )
                } catch (e: InvocationTargetException) {
                    // Reports the exception thrown inside the constructor, not its reflective
                    // wrapper.
                    RuntimeFailures.raise(
                        "Failed to invoke constructor '" + ReflectionHelpers.constructorToString(declaredConstructor) + "' with no args",
                        e.cause,
                    )
                } catch (e: IllegalAccessException) {
                    RuntimeFailures.raise(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e,
                    )
                }
                return result
            }
        }
    }
}
