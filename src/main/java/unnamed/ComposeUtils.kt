/*
 * Gathers unrelated helpers on one abstract base and its companion: font creation and matching, a
 * luminance test, themed drawable loading with a fallback path, edge-to-edge window setup,
 * view-tree lookups, coroutine-context element helpers, alignment-line and beyond-bounds layout
 * searches, and two composable functions. On the instance side it is a font-creation base, where
 * subclasses supply createFromFontInfo and createFromFontFamily, and resource fonts go through a
 * temporary file that is deleted on every exit after it is obtained. ContentPane and
 * QueueSummaryRow follow the composer's group protocol: each start call must be matched by an end
 * call, and remembered slots must be read in the same order on every composition. Shared mutable
 * state lives in isThemeDrawableSupported, which loadThemedDrawable clears after a
 * NoClassDefFoundError, and in ReflectionCache, which holds reflected classes and methods once
 * they have been looked up.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import androidx.lifecycle.ViewModelStoreOwner
import com.melrobex.degoogled.tempus.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Logger
import unnamed.CornerShapes.RoundedShape
import kotlin.coroutines.coroutineContext

/**
 * Subclasses must supply createFromFontInfo and createFromFontFamily; createFromResourcesFontFile
 * and createFromFontInfoWithFallback are open and can be replaced, and getViewTranslationY fulfils
 * ViewTranslationProvider.
 */
abstract class ComposeUtils : ViewTranslationProvider {
    constructor() {
        // The map is created but not kept.
        ConcurrentHashMap<Any, Any>()
    }

    constructor(ignored: Int)

    /**
     * Copies the font resource id into a fresh temporary file and builds the Typeface from that
     * file's path. Returns null when no temporary file can be had, when copyResource reports
     * failure, or when Typeface.createFromFile throws a RuntimeException; path and style are not
     * read. The finally block deletes the temporary file on each of these outcomes, the successful
     * one included.
     */
    open fun createFromResourcesFontFile(context: Context?, resources: Resources?, id: Int, path: String?, style: Int): Typeface? {
        val tmpFile = FontFileSupport.tempFile(context) ?: return null
        try {
            if (!FontFileSupport.copyResource(tmpFile, resources, id)) {
                return null
            } else {
                return Typeface.createFromFile(tmpFile.path)
            }
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFile.delete()
        }
    }

    /**
     * Abstract: each subclass decides how the font list and style become a Typeface, and may
     * return null; findBestFontMatch in the companion picks one entry from such a list.
     */
    abstract fun createFromFontInfo(context: Context?, fonts: Array<FontInfo>?, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(context: Context?, families: List<*>?, style: Int): Typeface {
        // This base version always throws, so fallback families may only be passed to a subclass
        // that overrides it; the message ties that override to API 29 and above.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createFromFontFamily(context: Context?, entry: FontFamilyInfo?, resources: Resources, style: Int): Typeface?
    override fun getViewTranslationY(group: ViewGroup, view: View): Float {
        // Only the view's own translationY is reported; the group argument is not consulted.
        return view.getTranslationY()
    }

    companion object {
        /**
         * One shared zero-length array; having no elements, it can be handed to any number of
         * callers without one seeing another's writes.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf<StackTraceElement>()

        /**
         * Returns true only when the error carries a cause and its message contains the text
         * getsockname failed. An error without a cause, or with a null message, gives false;
         * because the test is a substring match, other text around that phrase does not matter.
         */
        @JvmStatic
        fun isGetsockNameFailure(failure: AssertionError): Boolean {
            val logger: Logger = SocketLogging.logger
            if (failure.cause != null) {
                val message: String? = failure.message
                if (if (message != null) TextSearch.contains(message, "getsockname failed", false) else false) {
                    return true
                }
            }
            return false
        }

        /**
         * Treats a color as dark when its relative luminance is at most 0.5; a fully transparent
         * color returns false at once. The color must be in an RGB color space, otherwise
         * ArgumentErrors.raise is called with the space's model name. Red, green and blue each
         * pass through the space's transfer curve and are weighted 0.2126, 0.7152 and 0.0722, then
         * clamped to 0..1. In sRGB opaque black gives 0 and is dark, opaque white gives 1 and is
         * not, and full pure green gives about 0.7152, so it is not dark.
         */
        @JvmStatic
        fun isDarkColor(color: Long): Boolean {
            if (!ColorValues.isSameColor(color, ColorValues.Transparent)) {
                val colorSpace: ColorSpaceInfo = ColorValues.getColorSpace(color)
                if (!UiSupport.isSameModel(colorSpace.model, 12884901888L)) {
                    ArgumentErrors.raise(
                        "The specified color must be encoded in an RGB color space. The supplied color space is "
                            .plus(UiSupport.modelName(colorSpace.model))
                    )
                }
                val transfer: TransferCurve = (colorSpace as RgbSpace).transfer
                val red: Double = transfer.evaluate(ColorValues.red(color).toDouble())
                val green: Double = transfer.evaluate(ColorValues.green(color).toDouble())
                // Relative luminance, clamped to [0, 1].
                var luminance: Float =
                    (transfer.evaluate(ColorValues.blue(color).toDouble()) * 0.0722 + (green * 0.7152 + red * 0.2126)).toFloat()
                if (luminance < 0.0f) {
                    luminance = 0.0f
                }
                // The upper clamp to 1 happens inline here; a luminance of exactly 0.5 still
                // counts as dark.
                if ((if (luminance > 1.0f) 1.0f else luminance) <= 0.5f) {
                    return true
                }
            }
            return false
        }

        /**
         * Appends a NodeFactoryElement wrapping the factory after au1 with then, so the new
         * element follows everything already in the chain.
         */
        @JvmStatic
        fun appendModifier(au1: UiModifier, v22: UiNodeFactory): UiModifier {
            return au1.then(NodeFactoryElement(v22))
        }

        /**
         * With a theme, the context is wrapped in a ConfigContextWrapper whose theme and
         * configuration come from that theme's resources, so the drawable resolves against them;
         * with a null theme the context is used unchanged. In both cases loading goes through
         * GlobalResourceCache.
         */
        @JvmStatic
        fun getThemedDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            var target: Context = context
            if (theme != null) {
                val wrapper = ConfigContextWrapper(context)
                wrapper.overrideTheme = theme
                wrapper.applyConfiguration(theme.resources.configuration)
                target = wrapper
            }
            return GlobalResourceCache.loadDrawable(target, resId)
        }

        /**
         * Constant vectors with every component at positive infinity, one for each dimension from
         * 1 to 4; each is created once and shared by all readers.
         */
        @JvmField
        val positiveInfinityBounds1: FloatVector1D = FloatVector1D(Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinityBounds2: FloatVector2D = FloatVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinityBounds3: FloatVector3D = FloatVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinityBounds4: FloatVector4D = FloatVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        /**
         * The negative-infinity counterparts of the vectors above, again one per dimension from 1
         * to 4.
         */
        @JvmField
        val negativeInfinityBounds1: FloatVector1D = FloatVector1D(Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinityBounds2: FloatVector2D = FloatVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinityBounds3: FloatVector3D = FloatVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinityBounds4: FloatVector4D = FloatVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        /**
         * Volatile so that a value cleared on one thread is seen by loadThemedDrawable calls on
         * others; it starts true and loadThemedDrawable only ever sets it to false.
         */
        @JvmField
        @Volatile
        var isThemeDrawableSupported: Boolean = true

        /**
         * Shows content in a popup managed by a PopupHost. pd, nt, l, hf1 and s go to the host and
         * its effects; changed carries what the caller already knows about each parameter in
         * three-bit fields starting at bit 1, and it is passed unchanged to the restart lambda.
         * The view, density and layout direction come from composition locals, so a change in any
         * of them reaches this function without a new argument.
         */
        @JvmStatic
        fun ContentPane(
            pd: NoArgCallback,
            l: Long,
            nt: PopupPositioner,
            hf1: SpringConfig,
            s: ComposableBlock,
            ze: ComposerHandle,
            changed: Int,
        ) {
            // The group key must be the same on every call, and the group is closed by
            // endRestartGroup on both the executed and the skipped path.
            ze.startRestartGroup(766784632)
            var dirty: Int
            // When the caller left pd's field empty, the composer is asked directly: 4 marks the
            // parameter changed and 2 unchanged. Example: changed of 0 and a new pd instance give
            // dirty of 4.
            if ((changed and 6) == 0) {
                dirty = (if (ze.changedInstance(pd)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The same test for l in bits 4 to 6, adding 32 for changed and 16 for unchanged; the
            // later fields use 256 or 128 for nt, 2048 or 1024 for hf1, and 16384 or 8192 for s.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ze.changed(l)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ze.changed(nt)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // When the caller set bit 0x1000, the top bit of hf1's field, hf1 is compared with
                // changedInstance; otherwise it is compared with changed.
                dirty = dirty or (if (if ((changed and 0x1000) == 0) ze.changed(hf1) else ze.changedInstance(hf1)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (ze.changedInstance(s)) 16384 else 8192)
            }
            // The mask 0x2493 picks bit 0 and the lower bit of each parameter field, and the
            // result equals 9362 only when every field reads unchanged and bit 0 is clear, so any
            // changed parameter makes the second argument true. Example: unchanged values 2, 16,
            // 128, 1024 and 8192 add up to 9362, and the composer may then skip the body.
            if (ze.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val view = ze.consume(AndroidLocals.localView) as View
                val density = ze.consume(UiLocals.localDensity) as ScreenDensity
                val direction = ze.consume(UiLocals.localLayoutDirection) as LayoutDirectionValue
                // This reference is later handed to the popup's content view as its parent
                // composition context.
                val parent: ParentComposition = CompositionSupport.rememberParentComposition(ze)
                // Wrapping s in an updated state lets the popup content read the newest s, while
                // the host itself is not rebuilt when only s changes.
                val currentContent: StateBox = ObjectUtils.rememberUpdated(s, ze)
                val keys = arrayOfNulls<Any>(0)
                // Each rememberedValue and updateRememberedValue pair takes the next slot of this
                // group, so these calls must keep the same order and count on every composition;
                // reordering them would hand one slot's value to another.
                var factoryValue = ze.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (factoryValue === empty) {
                    factoryValue = FactoryLambda(26)
                    ze.updateRememberedValue(factoryValue)
                }
                val idFactory = factoryValue as NoArgCallback
                // The id is kept through rememberSaveable with no keys and the auto saver, so the
                // same UUID survives wherever saved state is restored; the factory only runs when
                // nothing was saved.
                val uuid = SaveableSupport.rememberSaveable(Arrays.copyOf(keys, 0), Savers.autoSaver, idFactory, ze, 3456) as UUID
                var scopeValue = ze.rememberedValue()
                if (scopeValue === empty) {
                    // The scope is created once, on the first composition of this group, and
                    // reused afterwards.
                    scopeValue = ObjectUtils.createScope(ze)
                    ze.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as ScopeHandle
                // A non-short-circuit or makes both changed calls run every time; each consumes a
                // slot, so skipping the second would shift every later slot.
                val environmentChanged = ze.changed(view) or ze.changed(density)
                var hostValue = ze.rememberedValue()
                // A new host is built only when view or density changed or no host is stored yet;
                // direction and the other arguments reach an existing host through the update
                // effect below.
                if (environmentChanged || hostValue === empty) {
                    val newHost = PopupHost(pd, nt, l, view, direction, density, uuid, hf1, scope)
                    hostValue = newHost
                    val contentLambda = ContentLambda(3, currentContent)
                    val content = ComposableBlock(-1051373467, true, contentLambda)
                    // The content view receives its parent context, its content and createOnAttach
                    // before createComposition, so the composition it creates already has all
                    // three.
                    val contentView = newHost.contentView
                    contentView.setParentCompositionContext(parent)
                    contentView.contentState.setValue(content)
                    contentView.createOnAttach = true
                    contentView.createComposition()
                    ze.updateRememberedValue(hostValue)
                }
                val host = hostValue as PopupHost
                // Because the dispose effect is keyed on host, a replaced host gets a new
                // PopupDisposeEffect and the effect registered for the previous host is disposed.
                val hostChanged = ze.changedInstance(host)
                var disposeValue = ze.rememberedValue()
                if (hostChanged || disposeValue === empty) {
                    disposeValue = PopupDisposeEffect(0, host)
                    ze.updateRememberedValue(disposeValue)
                }
                ObjectUtils.disposableEffect(host, disposeValue as UnaryCallback, ze)
                // Rebuilt when host changes, when pd, nt or l read as changed in dirty, or when
                // the direction ordinal changes: (dirty and 0xe) == 4 is pd's changed value, 0x380
                // selects nt and 0x70 selects l. hf1 and s take no part here, and the
                // non-short-circuit or keeps the last changed call, and its slot, on every pass.
                val needsUpdate = ze.changedInstance(host) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
                    ((dirty and 0x70) == 32) or ze.changed(direction.ordinal)
                var updateValue = ze.rememberedValue()
                if (needsUpdate || updateValue === empty) {
                    updateValue = PopupUpdateEffect(host, pd, nt, l, direction)
                    ze.updateRememberedValue(updateValue)
                }
                // The side effect runs the stored update after every successful composition, not
                // only when the update was rebuilt.
                ObjectUtils.sideEffect(updateValue as NoArgCallback, ze)
            } else {
                ze.skipToGroupEnd()
            }
            // When a scope is returned, the stored lambda re-invokes this function with the same
            // arguments and the original changed value.
            val recomposeScope: RecomposeScopeHolder? = ze.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = ContentPaneRestart(pd, l, nt, hf1, s, changed)
            }
        }

        /**
         * Draws the queue header: a drag handle, a heading line above a summary line that shows
         * either song count with duration or the empty-queue text, a tonal primary button enabled
         * only while remainingCount is positive, and an icon button that opens a dropdown of queue
         * actions. Unlike ContentPane, every parameter is always asked of the composer, and the
         * field of au1 is forced with 0x30000000. The menu's open state is a remembered Boolean
         * state owned by this call.
         */
        @JvmStatic
        fun QueueSummaryRow(
            size: Int,
            totalDurationSeconds: Long,
            remainingCount: Int,
            isRepeatMode: Boolean,
            onPrimaryClick: NoArgCallback,
            onRepeat: NoArgCallback,
            onShuffle: NoArgCallback,
            onSaveQueue: NoArgCallback,
            onClearQueue: NoArgCallback,
            au1: UiModifier?,
            ze: ComposerHandle,
            changed: Int,
        ) {
            ze.startRestartGroup(-1358210493)
            // Each parameter adds its changed or unchanged bit to its own three-bit field: size
            // uses 4 or 2, totalDurationSeconds 32 or 16, and so on up to onClearQueue with
            // 67108864 or 33554432.
            val dirty = changed or (if (ze.changed(size)) 4 else 2) or (if (ze.changed(totalDurationSeconds)) 32 else 16) or
                (if (ze.changed(remainingCount)) 256 else 128) or (if (ze.changed(isRepeatMode)) 2048 else 1024) or
                (if (ze.changedInstance(onPrimaryClick)) 16384 else 8192) or (if (ze.changedInstance(onRepeat)) 131072 else 65536) or
                (if (ze.changedInstance(onShuffle)) 1048576 else 524288) or (if (ze.changedInstance(onSaveQueue)) 8388608 else 4194304) or
                (if (ze.changedInstance(onClearQueue)) 67108864 else 33554432) or 0x30000000
            // The mask 0x12492493 selects bit 0 and the lower bit of all ten fields, and the
            // result equals 306783378 only when every field reads unchanged; since 0x30000000
            // always sets that bit for au1, the body may be skipped only when all other arguments
            // reported unchanged.
            val modifier: UiModifier?
            if (ze.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                // Holds whether the dropdown is open; it starts false and is kept in this slot
                // across compositions.
                var menuStateValue = ze.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (menuStateValue === empty) {
                    menuStateValue = ObjectUtils.newState(java.lang.Boolean.FALSE)
                    ze.updateRememberedValue(menuStateValue)
                }
                val menuExpanded = menuStateValue as StateBox
                // The split is recomputed only when totalDurationSeconds reads as changed in
                // dirty. Example: 3725 seconds becomes 1 hour, 2 minutes and 5 seconds.
                val durationChanged = if ((dirty and 0x70) == 32) 1 else 0
                var durationValue = ze.rememberedValue()
                if (durationChanged != 0 || durationValue === empty) {
                    durationValue = ValueTriple(
                        totalDurationSeconds / 3600L,
                        totalDurationSeconds % 3600L / 60L,
                        totalDurationSeconds % 60L
                    )
                    ze.updateRememberedValue(durationValue)
                }
                val duration = durationValue as ValueTriple
                val hours: Long = duration.first as Long
                val minutes: Long = duration.second as Long
                val seconds: Long = duration.third as Long
                val songCount: String =
                    StringResources.plural(R.plurals.player_queue_song_count, size, arrayOf<Any?>(size), ze)
                val durationText: String
                // Shows hours and minutes when both are non-zero, otherwise only the largest
                // non-zero unit, and seconds only when the total is under a minute. Examples: 3725
                // gives the hours and minutes strings joined by a space, 3605 gives only the hours
                // string, 125 gives 2 minutes and drops the 5 seconds, and 0 gives the seconds
                // string with a count of 0. Each branch has its own replace-group key so the
                // composer can tell which one ran.
                if (hours > 0L && minutes > 0L) {
                    ze.startReplaceGroup(429799652)
                    val hoursCount = hours.toInt()
                    val hoursText: String = StringResources.plural(
                        R.plurals.player_queue_duration_hours,
                        hoursCount,
                        arrayOf<Any?>(hoursCount),
                        ze
                    )
                    val minutesCount = minutes.toInt()
                    durationText = hoursText + " " + StringResources.plural(
                        R.plurals.player_queue_duration_minutes,
                        minutesCount,
                        arrayOf<Any?>(minutesCount),
                        ze
                    )
                    ze.endGroup(false)
                } else if (hours > 0L) {
                    ze.startReplaceGroup(429806428)
                    val hoursCount = hours.toInt()
                    durationText = StringResources.plural(
                        R.plurals.player_queue_duration_hours,
                        hoursCount,
                        arrayOf<Any?>(hoursCount),
                        ze
                    )
                    ze.endGroup(false)
                } else if (minutes > 0L) {
                    ze.startReplaceGroup(429810050)
                    val minutesCount = minutes.toInt()
                    durationText = StringResources.plural(
                        R.plurals.player_queue_duration_minutes,
                        minutesCount,
                        arrayOf<Any?>(minutesCount),
                        ze
                    )
                    ze.endGroup(false)
                } else {
                    ze.startReplaceGroup(429813634)
                    val secondsCount = seconds.toInt()
                    durationText = StringResources.plural(
                        R.plurals.player_queue_duration_seconds,
                        secondsCount,
                        arrayOf<Any?>(secondsCount),
                        ze
                    )
                    ze.endGroup(false)
                }
                val summary: String
                // The count and duration strings are resolved before this test even for an empty
                // queue; only the choice of summary depends on size. Example: size 3 and 125
                // seconds give the song count and the 2-minute string joined by a bullet.
                if (size > 0) {
                    ze.startReplaceGroup(439458067)
                    ze.endGroup(false)
                    summary = songCount + " \u2022 " + durationText
                } else {
                    ze.startReplaceGroup(439508132)
                    summary = StringResources.string(R.string.player_queue_empty, ze)
                    ze.endGroup(false)
                }
                // The outer column fills the width and stacks the drag-handle box above the
                // content row.
                val fillWidth: FillModifier = LayoutModifiers.fillWidth
                val top: VerticalArrangement = Arrangements.top
                val start: HorizontalAlign = ComposeSlots.start
                val columnPolicy: ColumnPolicy = RowPolicies.columnPolicy(top, start, ze, 0)
                val columnKeyHash = java.lang.Long.hashCode(ze.compoundKeyHash)
                val columnLocals: LocalMap = ze.currentLocalMap()
                val columnModifier: UiModifier = ModifierSupport.materialize(ze, fillWidth)
                // Each node below follows the same sequence: policy, key hash, locals and
                // materialized modifier are computed first, then the node is started, created or
                // reused, and policy, locals, key hash and modifier are set in that order. The
                // matching endGroup(true) for this column is the last of the four at the end of
                // the body.
                ze.startNode()
                // inserting is true on the first composition at this position, when the node has
                // to be created; on later passes the existing node is reused.
                if (ze.inserting) {
                    ze.createNode()
                } else {
                    ze.useNode()
                }
                val setPolicy: LambdaFactory = ComposeSlots.setMeasurePolicy
                ObjectUtils.setNodeValue(setPolicy, ze, columnPolicy)
                val setLocals: LambdaFactory = ComposeSlots.setLocalMap
                ObjectUtils.setNodeValue(setLocals, ze, columnLocals)
                val setKeyHash: LambdaFactory = ComposeSlots.setKeyHash
                ObjectUtils.setNodeValue(setKeyHash, ze, columnKeyHash)
                ObjectUtils.applyKeyHash(ze)
                val setModifier: LambdaFactory = ComposeSlots.setModifier
                ObjectUtils.setNodeValue(setModifier, ze, columnModifier)

                // Drag handle
                val handleBoxPadding: UiModifier = LayoutModifiers.padding(fillWidth, 0.0f, 0.0f, 5)
                // The handle box is aligned top-start, and its modifier starts from fillWidth, so
                // the box spans the column's width.
                val handleBoxPolicy: LayoutPolicy = BoxPolicies.boxPolicy(ComposeSlots.topStart, false)
                val handleBoxKeyHash = java.lang.Long.hashCode(ze.compoundKeyHash)
                val handleBoxLocals: LocalMap = ze.currentLocalMap()
                val handleBoxModifier: UiModifier = ModifierSupport.materialize(ze, handleBoxPadding)
                ze.startNode()
                if (ze.inserting) {
                    ze.createNode()
                } else {
                    ze.useNode()
                }
                ObjectUtils.setNodeValue(setPolicy, ze, handleBoxPolicy)
                ObjectUtils.setNodeValue(setLocals, ze, handleBoxLocals)
                ObjectUtils.setNodeValue(setKeyHash, ze, handleBoxKeyHash)
                ObjectUtils.applyKeyHash(ze)
                ObjectUtils.setNodeValue(setModifier, ze, handleBoxModifier)
                val emptyModifier: EmptyModifier = EmptyModifier.INSTANCE
                // The handle itself is 36 by 4 with corners rounded by 2, and its color is the
                // palette's muted color at 40 percent alpha.
                val handleSize: UiModifier = LayoutModifiers.size(emptyModifier, 36.0f, 4.0f)
                val colorsKey: LocalKey = ColorLocals.localColors
                val handleColor: Long = ColorValues.copyWithAlpha((ze.consume(colorsKey) as ColorPalette).mutedColor, 0.4f)
                Surfaces.surface(
                    handleSize,
                    CornerShapes.rounded(2.0f),
                    handleColor,
                    0L,
                    0.0f,
                    0.0f,
                    GraphicsLayers.defaultLayer,
                    ze,
                    12582918,
                    120
                )
                // Closes the handle box, whose only child is the surface above.
                ze.endGroup(true)

                // The content row starts from fillWidth with paddingSymmetric of 20 and 4, centers
                // its children vertically, and holds the weighted text column followed by the
                // actions row.
                val rowPadding: UiModifier = LayoutModifiers.paddingSymmetric(fillWidth, 20.0f, 4.0f)
                val rowStart: SharedMarker = Arrangements.start
                val centerVertically: VerticalAlign = ComposeSlots.centerVertically
                val rowPolicy: RowPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, ze, 54)
                val rowKeyHash = java.lang.Long.hashCode(ze.compoundKeyHash)
                val rowLocals: LocalMap = ze.currentLocalMap()
                val rowModifier: UiModifier = ModifierSupport.materialize(ze, rowPadding)
                ze.startNode()
                if (ze.inserting) {
                    ze.createNode()
                } else {
                    ze.useNode()
                }
                ObjectUtils.setNodeValue(setPolicy, ze, rowPolicy)
                ObjectUtils.setNodeValue(setLocals, ze, rowLocals)
                ObjectUtils.setNodeValue(setKeyHash, ze, rowKeyHash)
                ObjectUtils.applyKeyHash(ze)
                ObjectUtils.setNodeValue(setModifier, ze, rowModifier)

                // The text column gets a weight of 1 with fill set, so within the row it is sized
                // by weight while the actions row is not.
                val textPadding: UiModifier = LayoutModifiers.padding(WeightElement(1.0f, true), 0.0f, 12.0f, 11)
                val textColumnPolicy: ColumnPolicy = RowPolicies.columnPolicy(top, start, ze, 0)
                val textColumnKeyHash = java.lang.Long.hashCode(ze.compoundKeyHash)
                val textColumnLocals: LocalMap = ze.currentLocalMap()
                val textColumnModifier: UiModifier = ModifierSupport.materialize(ze, textPadding)
                ze.startNode()
                if (ze.inserting) {
                    ze.createNode()
                } else {
                    ze.useNode()
                }
                ObjectUtils.setNodeValue(setPolicy, ze, textColumnPolicy)
                ObjectUtils.setNodeValue(setLocals, ze, textColumnLocals)
                ObjectUtils.setNodeValue(setKeyHash, ze, textColumnKeyHash)
                ObjectUtils.applyKeyHash(ze)
                ObjectUtils.setNodeValue(setModifier, ze, textColumnModifier)
                // The heading line uses the label style copied with FontWeights.emphasis and the
                // heading color; the summary line below uses the body style and the muted color.
                val playingNext: String = StringResources.string(R.string.player_queue_playing_next, ze)
                val typographyKey: LocalKey = TypographyLocals.localTypography
                val labelStyle: TextStyleSpec = TextStyleSpec.copy(
                    (ze.consume(typographyKey) as TypographySet).labelStyle,
                    0L,
                    FontWeights.emphasis,
                    null,
                    0L,
                    0L,
                    null,
                    16777211
                )
                TextViews.text(
                    playingNext, null, (ze.consume(colorsKey) as ColorPalette).headingColor, 0L, 0L, 0L, 2, false, 1, 0,
                    labelStyle, ze, 0, 24960, 110586
                )
                val bodyStyle: TextStyleSpec = (ze.consume(typographyKey) as TypographySet).bodyStyle
                TextViews.text(
                    summary, null, (ze.consume(colorsKey) as ColorPalette).mutedColor, 0L, 0L, 0L, 2, false, 1, 0,
                    bodyStyle, ze, 0, 24960, 110586
                )
                // Closes the text column.
                ze.endGroup(true)

                // The actions row spaces its children 4 apart and centers them vertically.
                val actionsPolicy: RowPolicy =
                    RowPolicies.rowPolicy(SpacedArrangement(4.0f, true, Failures(4)), centerVertically, ze, 54)
                val actionsKeyHash = java.lang.Long.hashCode(ze.compoundKeyHash)
                val actionsLocals: LocalMap = ze.currentLocalMap()
                val actionsModifier: UiModifier = ModifierSupport.materialize(ze, emptyModifier)
                ze.startNode()
                if (ze.inserting) {
                    ze.createNode()
                } else {
                    ze.useNode()
                }
                ObjectUtils.setNodeValue(setPolicy, ze, actionsPolicy)
                ObjectUtils.setNodeValue(setLocals, ze, actionsLocals)
                ObjectUtils.setNodeValue(setKeyHash, ze, actionsKeyHash)
                ObjectUtils.applyKeyHash(ze)
                ObjectUtils.setNodeValue(setModifier, ze, actionsModifier)
                // The primary button is enabled only when remainingCount is above zero; 0 or a
                // negative count disables it.
                val hasRemaining: Boolean = remainingCount > 0
                val buttonShape: RoundedShape = CornerShapes.rounded(18.0f)
                val buttonPadding = PaddingInsets(14.0f, 0.0f, 14.0f, 0.0f)
                // (dirty shr 12) and 0xe moves the field of onPrimaryClick from bits 13 to 15 down
                // to bits 1 to 3, the field of the button's first parameter, so the button learns
                // whether its click callback changed. Example: a changed onPrimaryClick sets
                // 16384, which becomes 4.
                Buttons.tonalButton(
                    onPrimaryClick,
                    LayoutModifiers.height(36.0f),
                    hasRemaining,
                    buttonShape,
                    null,
                    null,
                    buttonPadding,
                    ze,
                    ((dirty shr 12) and 0xe) or 0x30c00030
                )

                // The menu box centers its content and holds both the icon button and the
                // dropdown.
                val menuBoxPolicy: LayoutPolicy = BoxPolicies.boxPolicy(ComposeSlots.center, false)
                val menuBoxKeyHash = java.lang.Long.hashCode(ze.compoundKeyHash)
                val menuBoxLocals: LocalMap = ze.currentLocalMap()
                val menuBoxModifier: UiModifier = ModifierSupport.materialize(ze, emptyModifier)
                ze.startNode()
                if (ze.inserting) {
                    ze.createNode()
                } else {
                    ze.useNode()
                }
                ObjectUtils.setNodeValue(setPolicy, ze, menuBoxPolicy)
                ObjectUtils.setNodeValue(setLocals, ze, menuBoxLocals)
                ObjectUtils.setNodeValue(setKeyHash, ze, menuBoxKeyHash)
                ObjectUtils.applyKeyHash(ze)
                ObjectUtils.setNodeValue(setModifier, ze, menuBoxModifier)
                // openMenu and closeMenu are created once and both wrap the same menuExpanded
                // state; being remembered without keys, they are not rebuilt on later
                // compositions.
                var openMenu = ze.rememberedValue()
                if (openMenu === empty) {
                    openMenu = ToggleLambda(menuExpanded, 2)
                    ze.updateRememberedValue(openMenu)
                }
                IconButtons.iconButton(1572918, openMenu as NoArgCallback, ze, null, LayoutModifiers.squareSize(40.0f), null, false)
                // Reading the state value during composition means that a later change to it
                // recomposes this group.
                val expanded = menuExpanded.getValue() as Boolean
                var closeMenu = ze.rememberedValue()
                if (closeMenu === empty) {
                    closeMenu = ToggleLambda(menuExpanded, 3)
                    ze.updateRememberedValue(closeMenu)
                }
                // The menu content lambda captures remainingCount, size, isRepeatMode, the four
                // menu callbacks and the menu state, so the items it builds can read all of them.
                Menus.dropdownMenu(
                    expanded, closeMenu as NoArgCallback, null, 0L, null, null, null, 0L, 0.0f,
                    NodeUtils.rememberLambda(
                        -804558342,
                        QueueMenuContent(remainingCount, onRepeat, size, onShuffle, onSaveQueue, isRepeatMode, onClearQueue, menuExpanded),
                        ze
                    ),
                    ze,
                    48
                )
                // These four calls close, in order, the menu box, the actions row, the content row
                // and the outer column; their number must match the nodes still open.
                ze.endGroup(true)
                ze.endGroup(true)
                ze.endGroup(true)
                ze.endGroup(true)
                // After a full run the restart lambda receives emptyModifier; when the body is
                // skipped it receives au1 as passed.
                modifier = emptyModifier
            } else {
                ze.skipToGroupEnd()
                modifier = au1
            }
            // When a scope is returned, the restart lambda re-invokes this function with the
            // stored arguments and the original changed value.
            val recomposeScope: RecomposeScopeHolder? = ze.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = QueueSummaryRowRestart(
                    size,
                    totalDurationSeconds,
                    remainingCount,
                    isRepeatMode,
                    onPrimaryClick,
                    onRepeat,
                    onShuffle,
                    onSaveQueue,
                    onClearQueue,
                    modifier,
                    changed
                )
            }
        }

        /**
         * Lays the window out behind the system bars and picks bar colors and icon appearance by
         * platform level. A style is built with 11 at SDK 29 and above, 10 at 26 to 28 and 9
         * below, and the when branches on its version. Every branch turns off decor fitting and
         * makes the status bar transparent; the branches differ in the navigation bar and in
         * whether bar appearance follows night mode. The !! on the content view means the host
         * must already contain android.R.id.content.
         */
        @JvmStatic
        fun enableEdgeToEdge(yg1: WindowHost) {
            val sdk = Build.VERSION.SDK_INT
            val style: EdgeToEdgeStyle =
                if (sdk >= 29) EdgeToEdgeStyle(11) else if (sdk >= 26) EdgeToEdgeStyle(10) else EdgeToEdgeStyle(9)
            val window: Window = yg1.window
            val content: View = yg1.findViewById(android.R.id.content)!!
            val theme: Resources.Theme = yg1.theme
            var isNightMode = false
            when (style.version) {
                // Lowest branch: only the status bar is made transparent, status bar icons are set
                // light, and a window flag is added.
                9 -> {
                    UiSupport.setDecorFitsSystemWindows(window, false)
                    val resources = content.resources
                    val cache = ResourcesSupport.cache
                    window.statusBarColor = resources.getColor(android.R.color.transparent, theme)
                    val keyboard = CallbackHolder(content)
                    val api = Build.VERSION.SDK_INT
                    // The controller class follows the running SDK: one for 35 and above, one for
                    // 30 to 34, one for 26 to 29 and a base one below that; the other two branches
                    // choose it the same way.
                    val controller: BarAppearanceController = if (api >= 35) {
                        WindowInsetsControllerCompatImpl(window, keyboard)
                    } else if (api >= 30) {
                        InsetsControllerApi30(window, keyboard)
                    } else if (api >= 26) {
                        InsetsControllerApi26(window, keyboard)
                    } else {
                        InsetsControllerBase(window, keyboard)
                    }
                    controller.setLightStatusBars(true)
                    window.addFlags(0x8000000)
                }
                // Middle branch: the navigation bar takes the navigation_bar_scrim_light color
                // while the status bar stays transparent, and both bars request light appearance
                // whatever the night mode.
                10 -> {
                    UiSupport.setDecorFitsSystemWindows(window, false)
                    val resources = content.resources
                    val cache = ResourcesSupport.cache
                    val statusColor: Int = resources.getColor(android.R.color.transparent, theme)
                    val navigationColor: Int = resources.getColor(R.color.navigation_bar_scrim_light, theme)
                    window.statusBarColor = statusColor
                    window.navigationBarColor = navigationColor
                    val keyboard = CallbackHolder(content)
                    val api = Build.VERSION.SDK_INT
                    val controller: BarAppearanceController
                    if (api >= 35) {
                        controller = WindowInsetsControllerCompatImpl(window, keyboard)
                    } else if (api >= 30) {
                        controller = InsetsControllerApi30(window, keyboard)
                    } else if (api >= 26) {
                        controller = InsetsControllerApi26(window, keyboard)
                    } else {
                        controller = InsetsControllerBase(window, keyboard)
                    }
                    controller.setLightStatusBars(true)
                    controller.setLightNavigationBars(true)
                }
                else -> {
                    // Highest branch, also taken for any other version value: both bars are
                    // transparent, and the light-bar setting is the inverse of night mode, so in
                    // night mode both are set to false.
                    UiSupport.setDecorFitsSystemWindows(window, false)
                    val resources = content.resources
                    val cache = ResourcesSupport.cache
                    val color: Int = resources.getColor(android.R.color.transparent, theme)
                    // Night bits equal to 32 mean the night configuration is active; any other
                    // value, undefined included, keeps light bars.
                    if ((resources.configuration.uiMode and 0x30) == 32) {
                        isNightMode = true
                    }
                    window.statusBarColor = color
                    window.navigationBarColor = color
                    val keyboard = CallbackHolder(content)
                    val api = Build.VERSION.SDK_INT
                    val controller: BarAppearanceController
                    if (api >= 35) {
                        controller = WindowInsetsControllerCompatImpl(window, keyboard)
                    } else if (api >= 30) {
                        controller = InsetsControllerApi30(window, keyboard)
                    } else if (api >= 26) {
                        controller = InsetsControllerApi26(window, keyboard)
                    } else {
                        controller = InsetsControllerBase(window, keyboard)
                    }
                    val lightBars = !isNightMode
                    controller.setLightStatusBars(lightBars)
                    controller.setLightNavigationBars(lightBars)
                }
            }
        }

        /**
         * Builds a SpringConfig from fixed values and the shared float converter; each call
         * returns a new instance.
         */
        @JvmStatic
        fun defaultSpring(): SpringConfig {
            return SpringConfig(0.0f, UiSupport.floatConverter, 0.01f, 8)
        }

        @JvmStatic
        fun setMutableBoolean(cy: StateBox, value: Boolean) {
            cy.setValue(value)
        }

        /**
         * Returns at once when z is true; otherwise s is passed to Failures.illegalArgument, so
         * the message is only used on failure.
         */
        @JvmStatic
        fun checkArgument(s: String?, z: Boolean) {
            if (z) {
                return
            }
            Failures.illegalArgument(s)
        }

        /**
         * Delegates to the two-argument overload with a fixed default message.
         */
        @JvmStatic
        fun checkNotNull(o: Any?) {
            checkNotNull(o, "Argument must not be null")
        }

        /**
         * A non-null o returns at once; a null o passes s to Failures.nullPointer.
         */
        @JvmStatic
        fun checkNotNull(o: Any?, s: String?) {
            if (o != null) {
                return
            }
            Failures.nullPointer(s)
        }

        /**
         * Finds the position of an alignment line for qa. A value already recorded in qa's measure
         * result is returned directly, or Int.MIN_VALUE if the recorded entry is null. Otherwise
         * the child is asked, and Int.MIN_VALUE from it means the line is absent and is returned
         * as is. A found position is shifted by the child's packed position: the low 32 bits for a
         * HorizontalAlignmentMarker, the high 32 bits for any other marker. Example: child value 7
         * with high part 10 and low part 25 gives 32 for a horizontal marker and 17 otherwise.
         */
        @JvmStatic
        fun getAlignmentLine(qa: MeasureWrapper, line: AlignmentMarker): Int {
            val child: MeasureWrapper? = qa.child()
            if (child == null) {
                StateChecks.fail("Child of " + qa + " cannot be null when calculating alignment line")
            }
            if (qa.measureResult().alignmentLines().containsKey(line)) {
                val position = qa.measureResult().alignmentLines().get(line) as Int?
                if (position != null) {
                    return position
                }
            } else {
                val result: Int = child!!.alignmentPosition(line)
                if (result != Int.MIN_VALUE) {
                    // Both placing flags are saved, set to true around qa.replace and then
                    // restored, so a caller already inside a placement pass sees its own flag
                    // values again afterwards.
                    val isPlacingBeforeParent: Boolean = child.isPlacingForAlignment
                    val isPlacingBeforeChild: Boolean = qa.isShallowPlacing
                    child.isPlacingForAlignment = true
                    qa.isShallowPlacing = true
                    qa.replace()
                    child.isPlacingForAlignment = isPlacingBeforeParent
                    qa.isShallowPlacing = isPlacingBeforeChild
                    return result + (if (line is HorizontalAlignmentMarker) child.packedPosition() and 0x00000000FFFFFFFFL else child.packedPosition() shr 32).toInt()
                }
            }
            return Int.MIN_VALUE
        }

        /**
         * Passes va as the layer shape to AppUtils.graphicsLayer, with zeros for the float and
         * long arguments and a true flag.
         */
        @JvmStatic
        fun withBackground(au1: UiModifier, va: LayerShape): UiModifier {
            return AppUtils.graphicsLayer(au1, 0.0f, 0.0f, 0.0f, 0.0f, 0L, va, true, 0L, 0L, 1042431)
        }

        /**
         * Returns a new KeyedLayer holding both arguments; nothing is run at this point.
         */
        @JvmStatic
        fun createComposableLayer(sa: AnimationPair, fe: BinaryCallback): UiModifier {
            return KeyedLayer(sa, fe)
        }

        // Keeps awaiting pointer events while any pointer is still pressed.
        @JvmStatic
        suspend fun runInterceptorChain(l: PointerAwaitScope, m: PointerPass) {
            // Starts from the last event already received, so if no pointer is pressed at the
            // moment of the call it returns without awaiting anything.
            var changes: List<*> = l.owner.lastEvent.changes
            while (true) {
                var anyPressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as PointerChangeData).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                // Every new event is awaited in the same pass m, and its changes are checked
                // afresh on the next loop.
                changes = l.awaitEvent(m).changes
            }
        }

        /**
         * Captures the caller's coroutine context in a ReceiverBlock with fe and suspends in
         * awaitScope of the input node; il must be a SuspendingInputNode, or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        suspend fun executeWithReceiver(il: PointerInputHandle, fe: BinaryCallback) {
            val context = coroutineContext
            val block = ReceiverBlock(context, fe, null, 0)
            (il as SuspendingInputNode).awaitScope(block)
        }

        /**
         * Picks the font closest to the style, where the 1 bit asks for weight 700 instead of 400
         * and the 2 bit asks for italic. The score is twice the weight distance plus 1 for an
         * italic mismatch, so any weight difference outweighs italic: for bold italic, a 400
         * italic font scores 600 and a 700 upright font scores 1, and the upright one wins. Equal
         * scores keep the earlier font, and an empty array gives null.
         */
        @Suppress("LocalVariableName")
        @JvmStatic
        fun findBestFontMatch(us: Array<FontInfo>, style: Int): FontInfo? {
            val WEIGHT_NORMAL: Int = 400
            val WEIGHT_BOLD: Int = 700
            val targetWeight: Int = if ((style and 1) == 0) WEIGHT_NORMAL else WEIGHT_BOLD
            val targetItalic: Boolean = (style and 2) != 0
            var bestMatch: FontInfo? = null
            var bestScore: Int = Int.MAX_VALUE
            for (currentFont in us) {
                val currentScore: Int = (Math.abs(currentFont.weight - targetWeight) * 2) +
                    (if (currentFont.italic == targetItalic) 0 else 1)
                if (bestMatch == null || bestScore > currentScore) {
                    bestMatch = currentFont
                    bestScore = currentScore
                }
            }
            return bestMatch
        }

        /**
         * Searches the view and its descendants depth first and returns the first whose
         * accessibility view id equals id. The id getter is reached by reflection, and the Method
         * is cached in ReflectionCache after the first lookup. On SDK 29 and above no search is
         * done and null is returned. Reflection errors are not caught and reach the caller, as the
         * Throws annotation lists.
         */
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        @JvmStatic
        fun findViewByAccessibilityId(view: View, id: Int): View? {
            if (Build.VERSION.SDK_INT < 29) {
                var method: Method? = ReflectionCache.accessibilityViewIdMethod
                if (method == null) {
                    method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId")
                    ReflectionCache.accessibilityViewIdMethod = method
                    // The cached Method is the same object, so setting it accessible here also
                    // covers every later call that reads it from the cache.
                    method.isAccessible = true
                }
                if (ObjectUtils.areEqual(method.invoke(view), id)) {
                    return view
                }
                if (view is ViewGroup) {
                    val childCount = view.childCount
                    for (i in 0 until childCount) {
                        val foundView: View? = findViewByAccessibilityId(view.getChildAt(i), id)
                        if (foundView != null) {
                            return foundView
                        }
                    }
                }
            }
            return null
        }

        /**
         * Removes pe from a context keyed by key: a matching key yields the empty element, any
         * other key leaves pe as it is.
         */
        @JvmStatic
        fun filterByKey(pe: Element, key: ElementKey): ElementContext {
            return if (ObjectUtils.areEqual(pe.getKey(), key)) EmptyElement.INSTANCE else pe
        }

        /**
         * Returns pe when its key equals key, otherwise null.
         */
        @JvmStatic
        fun getElementIfKeyMatches(pe: Element, key: ElementKey): Element? {
            return if (ObjectUtils.areEqual(pe.getKey(), key)) pe else null
        }

        /**
         * Adding the empty context returns pe unchanged; otherwise re is folded with
         * LambdaFactory(21) starting from pe, so re's elements are combined onto pe one at a time.
         */
        @JvmStatic
        fun plusElement(pe: Element, re: ElementContext): ElementContext {
            return if (re === EmptyElement.INSTANCE) pe else re.fold(LambdaFactory(21), pe) as ElementContext
        }

        /**
         * Walks from view up through its parents and returns the first ViewModelStoreOwner found
         * under the view_tree_view_model_store_owner tag, so a nearer owner always wins over one
         * further up. The walk ends with null once a parent is not a View or no parent is left.
         */
        @JvmStatic
        fun findViewTreeViewModelStoreOwner(view: View): ViewModelStoreOwner? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(R.id.view_tree_view_model_store_owner)
                val result: ViewModelStoreOwner? = if (tag is ViewModelStoreOwner) tag else null
                if (result != null) {
                    return result
                }
                val parent: ViewParent? = ViewTreeSupport.parentOf(current)
                current = if (parent is View) parent else null
            }
            return null
        }

        /**
         * Tries the themed path first while isThemeDrawableSupported is set. A
         * NoClassDefFoundError clears the flag, so later calls skip that path, and falls through;
         * a Resources.NotFoundException falls through for this call only. An IllegalStateException
         * is rethrown when both contexts share a package name and otherwise answered with
         * context1.getDrawable, without the given theme. The fall-through loads from context1's
         * resources with theme, or with context1's own theme when theme is null. A null from
         * getThemedDrawable is returned as is.
         */
        @JvmStatic
        fun loadThemedDrawable(context: Context, context1: Context, i: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (isThemeDrawableSupported) {
                    return getThemedDrawable(context1, i, theme)
                }
            } catch (e: NoClassDefFoundError) {
                isThemeDrawableSupported = false
            } catch (e: IllegalStateException) {
                if (context.packageName == context1.packageName) {
                    throw e
                }
                return context1.getDrawable(i)
            } catch (e: Resources.NotFoundException) {
            }
            val theme1: Resources.Theme = theme ?: context1.theme
            val resources = context1.resources
            val cache = ResourcesSupport.cache
            return resources.getDrawable(i, theme1)
        }

        /**
         * Returns the item's parent data only when it is a WeightData; any other value, or null,
         * gives null.
         */
        @JvmStatic
        fun getFirstModifierData(ne: MeasurableItem): WeightData? {
            val o: Any? = ne.parentData()
            return if (o is WeightData) o else null
        }

        /**
         * Missing weight data counts as a weight of 0.
         */
        @JvmStatic
        fun getValueOrZero(v: WeightData?): Float {
            if (v != null) {
                return v.weight
            }
            return 0f
        }

        /**
         * Runs rd while growing an interval of items beyond the visible bounds, unless an ancestor
         * with the same bounds state is found. It first searches o's ancestors for the nearest
         * IndexedSet carrying the kind bit 0x400. If none is found, or the one found has a
         * different beyondBoundsState, o's own state is used; if that state is null, or the
         * ancestor shares it, the result is null without calling rd. Any interval added during
         * growth is removed again before returning.
         */
        @JvmStatic
        fun findBeyondBoundsLayoutChild(
            o: IndexedSet,
            i: Int,
            rd: UnaryCallback,
        ): Any? {
            // Searching ancestors needs an attached node; a detached one reaches StateChecks.fail.
            if (!o.node.isAttached) {
                StateChecks.fail("visitAncestors called on an unattached node")
            }
            // The search starts at the node just above o in its own layout node's chain, then
            // moves to each parent layout node starting from its tail.
            var node: ModifierNode? = o.node.parent
            var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(o)
            var found: ModifierNode? = null
            // Walk up the ancestors looking for the nearest node of the same kind.
            search@ while (true) {
                if (layoutNode == null) {
                    found = null
                    break
                }
                // The head's aggregate child kind set tells whether any node in this chain carries
                // the kind bit, so a chain without one is passed over without visiting each node.
                if (((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x400) != 0) {
                    while (node != null) {
                        if ((node.kindSet and 0x400) != 0) {
                            found = node
                            var stack: ArrayBackedList? = null
                            while (found != null) {
                                if (found is IndexedSet) {
                                    break@search
                                }
                                // A delegating node is opened up: with exactly one matching
                                // delegate the search moves to it and loops again; with several,
                                // all are pushed on a stack created with room for 16, and the last
                                // pushed is examined first. Example: with matching delegates A and
                                // B, both are pushed and B is popped next.
                                if ((found.kindSet and 0x400) != 0 && found is DelegatingAdapter) {
                                    var delegate: ModifierNode? = found.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            if (++count == 1) {
                                                found = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ArrayBackedList(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (found != null) {
                                                    stack.add(found)
                                                    found = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // A node that is neither an IndexedSet nor a delegating node with
                                // one match is replaced by the next stacked candidate; with an
                                // empty or absent stack this gives null, and the walk moves on to
                                // node.parent.
                                found = NodeUtils.popOrNull(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                // Moves to the parent layout node and restarts the chain walk at its tail; with no
                // parent the next pass ends the search with null.
                layoutNode = layoutNode.parentNode()
                if (layoutNode != null) {
                    val chain: LayoutTreeNode.Nodes? = layoutNode.nodes
                    if (chain != null) {
                        node = chain.tail as TailNode
                        continue
                    }
                }
                node = null
            }
            val ancestor = found as IndexedSet?
            if (ancestor == null || !ObjectUtils.areEqual(ancestor.beyondBoundsState(), o.beyondBoundsState())) {
                // From here only o's own state is used; the ancestor served only to decide whether
                // this call acts at all.
                val state: LazyBoundsModifier? = o.beyondBoundsState()
                if (state != null) {
                    // Directions 1 and 2 are swapped while 3 to 6 pass through, so an i of 1
                    // becomes 2; any other value calls Failures.illegalState and returns null.
                    val direction: Int = when (i) {
                        5 -> 5
                        6 -> 6
                        3 -> 3
                        4 -> 4
                        1 -> 2
                        2 -> 1
                        else -> {
                            Failures.illegalState("Unsupported direction for beyond bounds layout")
                            return null
                        }
                    }
                    // Growth needs at least one item, some visible items and an attached state;
                    // otherwise rd runs once with the shared empty scope and its result is
                    // returned.
                    if (state.layoutState.itemCount() > 0 && state.layoutState.hasVisibleItems() && state.isAttached) {
                        val isForward: Boolean = state.isForward(direction)
                        val layoutState: LazyBoundsState = state.layoutState
                        // Forward growth starts from the last placed item and backward growth from
                        // the first, beginning with a one-item interval such as 7 to 7.
                        val startIndex: Int = if (isForward) layoutState.lastPlacedIndex() else layoutState.firstPlacedIndex()
                        val current = ValueRef()
                        val info: BoundsInfo = state.boundsInfo
                        val initial = BoundsInterval(startIndex, startIndex)
                        info.intervals.add(initial)
                        current.element = initial
                        // Growth steps are capped at twice the visible count but never more than
                        // the item count. Example: 5 visible of 8 items gives min(10, 8) = 8, and
                        // 3 visible of 100 gives 6.
                        var maxTries: Int = state.layoutState.visibleItemCount() * 2
                        val itemCount: Int = state.layoutState.itemCount()
                        if (maxTries > itemCount) {
                            maxTries = itemCount
                        }
                        var numOfTries = 0
                        var result: Any? = null
                        // Grow the interval one item at a time until the callback yields a result.
                        while (result == null && state.hasMoreContent(current.element as BoundsInterval, direction) && numOfTries < maxTries) {
                            // Each step widens the interval by one item, at the end when going
                            // forward and at the start otherwise, so 7 to 7 becomes 7 to 8 or 6 to
                            // 7. The new interval is added before the old one is removed, so the
                            // list always holds this call's interval, and a relayout is requested
                            // before rd sees the new scope.
                            val interval = current.element as BoundsInterval
                            var newStart: Int = interval.start
                            var newEnd: Int = interval.end
                            if (state.isForward(direction)) {
                                newEnd++
                            } else {
                                newStart--
                            }
                            val next = BoundsInterval(newStart, newEnd)
                            state.boundsInfo.intervals.add(next)
                            state.boundsInfo.intervals.remove(current.element as BoundsInterval)
                            current.element = next
                            numOfTries++
                            NodeUtils.requireLayoutNode(state).requestRelayout()
                            result = rd.invoke(BoundsScope(state, current, direction))
                        }
                        // Whether rd answered or a limit was reached, the last interval is removed
                        // and one more relayout is requested; result stays null if rd never
                        // returned a non-null value.
                        state.boundsInfo.intervals.remove(current.element as BoundsInterval)
                        NodeUtils.requireLayoutNode(state).requestRelayout()
                        return result
                    }
                    return rd.invoke(LazyBoundsModifier.emptyScope)
                }
            }
            return null
        }

        /**
         * Reads the debug.layout system property through reflection on
         * android.os.SystemProperties.getBoolean, with false as its default. The class and the
         * method are looked up once and kept in ReflectionCache. Any Exception, a missing method
         * or a result that is not a Boolean gives false, so only a true property yields true.
         */
        @JvmStatic
        fun isLayoutDebugEnabled(): Boolean {
            try {
                if (ReflectionCache.systemPropertiesClass == null) {
                    ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                }
                val method: Method? = ReflectionCache.getBooleanMethod
                val fallback: Boolean? = null
                if (method == null) {
                    val propertiesClass: Class<*>? = ReflectionCache.systemPropertiesClass
                    ReflectionCache.getBooleanMethod = propertiesClass?.getDeclaredMethod(
                        "getBoolean",
                        String::class.java,
                        java.lang.Boolean.TYPE
                    )
                }
                val getBoolean: Method? = ReflectionCache.getBooleanMethod
                val value: Any? = getBoolean?.invoke(null, "debug.layout", java.lang.Boolean.FALSE)
                return ObjectUtils.areEqual(if (value is Boolean) value else fallback, java.lang.Boolean.TRUE)
            } catch (e: Exception) {
                return false
            }
        }
    }
}
