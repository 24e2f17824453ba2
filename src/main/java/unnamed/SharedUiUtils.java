/*
 * Gathers static helpers for a music player's UI and media code: composable functions that show
 * cover art in a pager or as a single image, a walk over a semantics tree that records which part
 * of each node is still visible, CAM16 colour conversion, saved-state wiring that waits for the
 * lifecycle, cached device form-factor checks, and small media parsing and bitrate helpers. The
 * composable functions share one shape: open a restart group, fold argument changes into a dirty
 * bit mask, either emit content or skip, then register a restart block that calls them again with
 * the same arguments. The two tree walkers call each other and share one mutable uncovered Region,
 * so the order in which nodes are visited decides what each node can still see.
 * createSavedStateHandle and attachSavedStateHandle both finish through runWhenStarted.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Display;

import unnamed.DiagnosticComposeException;
import androidx.media3.common.ParserException;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public abstract class SharedUiUtils {
    public static Boolean deviceTypeCache;
    /**
     * Null until isLargeScreen first computes it; every later call returns the stored answer, so
     * configuration changes after that first call are not seen.
     */
    public static Boolean isLargeScreen;
    public static Boolean featureCache;
    /**
     * Null until isSmallestWidthTablet first runs with non-null resources, then reused for every
     * later call.
     */
    public static Boolean isSmallestWidthTablet;
    public static Boolean formFactorCache;
    /**
     * Filled on the first isAutomotive call and reused after that; null means not yet checked.
     */
    public static Boolean isAutomotive;
    /**
     * Filled on the first isTelevision call and reused after that; null means not yet checked.
     */
    public static Boolean isTelevision;
    /**
     * Shared placeholder and error content for RadioCoverImage's remote load, built once; the two
     * differ only in the RadioArtContent argument, 0 for the placeholder and 1 for the error case.
     */
    public static final ComposableBlock radioPlaceholderContent = new ComposableBlock(-607137564, false, new RadioArtContent(0));
    public static final ComposableBlock radioErrorContent = new ComposableBlock(-266289419, false, new RadioArtContent(1));
    /**
     * Read only by canUseHardwareBitmap, and only after its API level and bitmap config checks
     * pass, because the && there stops early.
     */
    public static final LazyValue hardwareDecodeCheck = new LazyValue(new LazyInitializer(27));
    /**
     * Fallback bounds, a 10 by 10 square at the origin, that addNodeWithBounds records when a
     * hidden node's parent is missing or not placed.
     */
    public static final FloatRect defaultBounds = new FloatRect(0.0F, 0.0F, 10.0F, 10.0F);

    /**
     * Shows cover art as a paged list of songs, or as a single page for radio, and keeps the pager
     * in step with the caller's index through launched effects. The changed argument carries
     * change bits the caller already knows; the method adds its own comparisons, runs or skips the
     * body, and on the way out registers a restart block with the same arguments. An empty
     * non-radio list takes an early path that draws one placeholder box instead of a pager.
     */
    public static final void CoverArtPager(List list, int index, boolean isRadio, Uri uri, String title, DatabaseTask onPageChanged, ContentSupplier onCoverClick, ComposeContext composer, int changed) {
        composer.startRestartGroup(1733686398);
        // Each argument gets a bit pair: the higher value (4, 32, 256, and so on) marks it as
        // changed, the lower one (2, 16, 128, and so on) as unchanged. Example: if only index
        // changed, the mask is 2|32|128|1024|8192|65536|524288 plus the caller's bits.
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(index) ? 32 : 16) | (composer.changed(isRadio) ? 256 : 128) | (composer.changedInstance(uri) ? 2048 : 1024)
                | (composer.changed(title) ? 16384 : 8192) | (composer.changedInstance(onPageChanged) ? 131072 : 65536) | (composer.changedInstance(onCoverClick) ? 1048576 : 524288);
        ScopeUpdate scopeUpdate;
        // The mask 0x92493 keeps bit 0 and each argument's unchanged bit; it equals 599186 only
        // when all seven arguments reported unchanged and bit 0 is clear, the one case in which
        // the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The latest list, index and page callback sit in updated-state holders so effects
            // launched in earlier compositions read current values without restarting; the click
            // callback is registered the same way, but its holder is not kept here.
            StateHolder listState = ComposeStates.rememberUpdated(list, composer);
            StateHolder indexState = ComposeStates.rememberUpdated(index, composer);
            StateHolder pageChangedState = ComposeStates.rememberUpdated(onPageChanged, composer);
            ComposeStates.rememberUpdated(onCoverClick, composer);
            int pageCount;
            // Radio and an empty list both count as one page. Example: five songs give 5 pages,
            // while radio with five songs still gives 1.
            if (!isRadio && !list.isEmpty()) {
                pageCount = list.size();
            } else {
                pageCount = 1;
            }
            int initialPage;
            if (isRadio) {
                initialPage = 0;
            } else {
                // Clamps the requested index into the page range. Example: with 3 pages, index 7
                // gives page 2 and index -1 gives page 0.
                int lastPage = pageCount - 1;
                initialPage = Ranges.coerceIn(index, 0, lastPage < 0 ? 0 : lastPage);
            }
            // Remembered values are read from composition slots in call order, so each remember
            // block here must keep its position. A block is rebuilt when its keys changed, or when
            // the slot still holds the EMPTY sentinel on first composition.
            boolean countChanged = composer.changed(pageCount);
            Object countProvider = composer.rememberedValue();
            EmptySentinel empty = ComposerConstants.EMPTY;
            if (countChanged || countProvider == empty) {
                countProvider = new IntRangeList(pageCount, 1);
                composer.updateRememberedValue(countProvider);
            }
            ContentSupplier pageCountSupplier = (ContentSupplier) countProvider;
            StateSaver defaultSaver = SaverDefaults.DEFAULT;
            Object[] inputs = new Object[0];
            FieldRef saver = SongPagerState.SAVER;
            // The state factory is keyed on the initial page, a fixed 0.0 offset and the
            // page-count supplier, so a new page count also yields a new factory.
            boolean stateChanged = composer.changed(initialPage) | composer.changed(0.0F) | composer.changed(pageCountSupplier);
            Object stateFactory = composer.rememberedValue();
            if (stateChanged || stateFactory == empty) {
                stateFactory = new BoundedProvider(initialPage, pageCountSupplier);
                composer.updateRememberedValue(stateFactory);
            }
            // The pager state comes from SongPagerState.SAVER and the remembered factory, with no
            // extra input keys.
            SongPagerState songPagerState = (SongPagerState) ViewModelStores.viewModel(inputs, saver, (ContentSupplier) stateFactory, composer, 0);
            // Pushed on every composition, so a state built earlier or restored from saved state
            // still sees the current page count.
            songPagerState.pageCount.setValue(pageCountSupplier);
            PagerSource pageFlow = songPagerState.pageFlow;
            Object scrollingValue = composer.rememberedValue();
            // The scrolling, settled and user-scroll flags each start false and are created once;
            // later compositions reuse the same holders.
            if (scrollingValue == empty) {
                scrollingValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scrollingValue);
            }
            StateHolder scrollingState = (StateHolder) scrollingValue;
            boolean flowChanged = composer.changed(pageFlow);
            Object collector = composer.rememberedValue();
            if (flowChanged || collector == empty) {
                collector = new PageCollector(pageFlow, scrollingState, null, 12);
                composer.updateRememberedValue(collector);
            }
            // The collector is relaunched whenever the pager's page flow instance changes, and it
            // is handed the scrolling flag.
            ComposeStates.launchedEffect((TwoArgFunction) collector, composer, pageFlow);
            Object settledValue = composer.rememberedValue();
            if (settledValue == empty) {
                settledValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(settledValue);
            }
            StateHolder settledState = (StateHolder) settledValue;
            Boolean scrolling = (Boolean) scrollingState.getValue();
            boolean scrollingChanged = composer.changed(scrollingState);
            Object loader = composer.rememberedValue();
            if (scrollingChanged || loader == empty) {
                loader = new LoadLambda(scrollingState, settledState, null, 1);
                composer.updateRememberedValue(loader);
            }
            // Keyed on the current scrolling value, so this effect restarts each time the flag
            // flips; it receives both the scrolling and settled flags.
            ComposeStates.launchedEffect((TwoArgFunction) loader, composer, scrolling);
            Object userScrollValue = composer.rememberedValue();
            if (userScrollValue == empty) {
                userScrollValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(userScrollValue);
            }
            StateHolder userScrollState = (StateHolder) userScrollValue;
            Integer initialPageKey = initialPage;
            Integer pageCountKey = pageCount;
            boolean layoutChanged = composer.changed(scrollingState) | composer.changed(pageCount) | composer.changed(initialPage) | composer.changed(songPagerState);
            Object layoutEffect = composer.rememberedValue();
            if (layoutChanged || layoutEffect == empty) {
                layoutEffect = new PageLayoutLambda(initialPage, pageCount, songPagerState, scrollingState, userScrollState, null);
                composer.updateRememberedValue(layoutEffect);
            }
            // Keyed on the initial page and page count, so the layout effect runs again for each
            // new pair; it gets the pager state and the scrolling and user-scroll flags.
            ComposeStates.launchedEffectWithKeys(initialPageKey, pageCountKey, (TwoArgFunction) layoutEffect, composer);
            boolean pagerChanged = composer.changed(songPagerState);
            // Keeps the three isRadio bits; 256 means isRadio was reported as changed, which
            // forces the scroll and item-key lambdas to be rebuilt.
            int radioBits = dirty & 0x380;
            boolean scrollChanged = pagerChanged | radioBits == 256 | composer.changed(listState) | composer.changed(indexState) | composer.changed(pageChangedState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                // The scroll effect reads the settled flag and the updated list, index and
                // callback holders, and is relaunched only when the pager state itself changes.
                scrollEffect = new ScrollLambda(songPagerState, isRadio, settledState, listState, indexState, pageChangedState, null);
                composer.updateRememberedValue(scrollEffect);
            }
            ComposeStates.launchedEffect((TwoArgFunction) scrollEffect, composer, songPagerState);
            App.getInstance();
            // The radius comes from the rounded_corner preference, which defaults to false, and is
            // 0 when rounding is off; both the placeholder box and every pager page use it.
            final float cornerRadius = App.getPreferences().getBoolean("rounded_corner", false) ? FeatureFlags2.getCornerRadius() : 0.0f;
            // Empty non-radio list: draw a centred box with the default background and rounded
            // shape around the song placeholder, close the groups, and return early.
            if (!isRadio && list.isEmpty()) {
                composer.startReplaceGroup(1271983210);
                PlaylistState boxModifier = AppUtils.withBackground(KeyCodeConverter.DEFAULT, DpValues.roundedShape(cornerRadius));
                LayoutPolicy layoutPolicy = BoxAlignment.measurePolicy(UiConstants.ALIGN_CENTER, false);
                int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                ValueContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
                PlaylistState materializedModifier = ComposedModifiers.materializeModifier(composer, boxModifier);
                // Node emission order matters: the node is created or reused, then its measure
                // policy, composition locals, key hash and modifier are written before its content
                // is composed.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposeStates.updateSet(UiConstants.SET_MEASURE_POLICY, composer, layoutPolicy);
                ComposeStates.updateSet(UiConstants.SET_LOCAL_MAP, composer, currentCompositionLocalMap);
                ComposeStates.updateSet(UiConstants.SET_KEY_HASH, composer, Integer.valueOf(currentCompositeKeyHash));
                ComposeStates.updateInit(composer);
                ComposeStates.updateSet(UiConstants.SET_MODIFIER, composer, materializedModifier);
                // 54 sets bits in both of SongArtImage's argument masks (6 and 48), so it takes
                // these change bits as given and does not ask the composer about its two null
                // arguments.
                SongArtImage(null, null, composer, 54);
                // The first endGroup closes the box node and the second closes the replace group;
                // the restart group is ended here as well, because this path returns before the
                // shared ending below.
                composer.endGroup(true);
                composer.endGroup(false);
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    // The trailing 0 marks the early-return path and 1 the normal exit; both
                    // restart blocks replay the caller's original changed bits, not the computed
                    // dirty mask.
                    scopeUpdate.block = new CoverArtPagerRestart(list, index, isRadio, uri, title, onPageChanged, onCoverClick, changed, 0);
                }
                return;
            }
            // An empty replace group keeps the group structure aligned with the early-return
            // branch when the list switches between empty and non-empty.
            composer.startReplaceGroup(1267971748);
            composer.endGroup(false);
            EmptyModifier modifier = KeyCodeConverter.DEFAULT;
            ContentPadding contentPadding = KeyCodeConverter.create(2);
            // Swiping is allowed only for a song list with more than one page; radio and
            // single-song lists cannot be swiped.
            final boolean userScrollEnabled = !isRadio && pageCount > 1;
            // Item keys depend on the list instance and on isRadio, so the key lambda is rebuilt
            // when either one changes.
            boolean keyChanged = composer.changedInstance(list) | radioBits == 256;
            Object keyFactory = composer.rememberedValue();
            if (keyChanged || keyFactory == empty) {
                keyFactory = new ItemKeyLambda(list, isRadio);
                composer.updateRememberedValue(keyFactory);
            }
            // Every page is composed by CoverArtLambda, which receives the pager state, corner
            // radius, click callback, radio data and list, so radio and song pages share one
            // pager.
            PlaybackController.pager(songPagerState, modifier, contentPadding, null, 1, 16.0f, null, null, userScrollEnabled, (DatabaseTask) keyFactory, null, null, null,
                    RuntimeHelpers.composableLambda(324795327, new CoverArtLambda(songPagerState, cornerRadius, onCoverClick, isRadio, uri, title, list), composer), composer, 221616);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.block = new CoverArtPagerRestart(list, index, isRadio, uri, title, onPageChanged, onCoverClick, changed, 1);
    }

    /**
     * Shows a radio station's artwork: a bundled placeholder when uri is null, otherwise an
     * asynchronous load of uri using the shared placeholder and error content. Only uri and title
     * are compared when deciding whether to recompose.
     */
    public static final void RadioCoverImage(Uri uri, String title, ComposeContext composer, int changed) {
        composer.startRestartGroup(1374447570);
        int dirty = (composer.changedInstance(uri) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16);
        ScopeUpdate scopeUpdate;
        // 0x13 keeps bit 0 and the two unchanged bits, 2 and 16; the body may be skipped only when
        // the result is 18, meaning that neither uri nor title changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ScaleMode contentScale = ContentScales.CROP;
            if (uri == null) {
                composer.startReplaceGroup(-2050539055);
                ImageLoader.image(JsonParser.painterResource(R.drawable.ic_placeholder_radio, composer), null, KeyCodeConverter.DEFAULT, null, contentScale, 0.0F, composer, 25016, 104);
                composer.endGroup(false);
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new RadioCoverRestart(uri, title, changed, 0);
                }
                return;
            }
            composer.startReplaceGroup(-2058107984);
            composer.endGroup(false);
            EmptyModifier modifier = KeyCodeConverter.DEFAULT;
            ImageOption[] defaultArgs = ImageLoader.defaultArgs;
            ComposableSlot placeholderSlot = new ComposableSlot(radioPlaceholderContent);
            ComposableSlot errorSlot = new ComposableSlot(radioErrorContent);
            // Title's changed bit is 32; the request lambda is rebuilt when the title or the uri
            // instance changes, or on first composition.
            boolean titleChanged = (dirty & 0x70) == 32;
            boolean invalid = composer.changedInstance(uri) | titleChanged;
            Object request = composer.rememberedValue();
            if (invalid || request == ComposerConstants.EMPTY) {
                request = new ImageRequestLambda(23, title, uri);
                composer.updateRememberedValue(request);
            }
            // dirty & 0xe forwards the uri's change bits as the first argument's bits, combined
            // with fixed bits for the other arguments.
            ImageLoader.asyncImage(uri, null, modifier, null, contentScale, 0.0F, placeholderSlot, errorSlot, (DatabaseTask) request, composer, dirty & 0xe | 0x61b0);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.block = new RadioCoverRestart(uri, title, changed, 1);
    }

    /**
     * Shows cover art for the id str, passing str2 to the image calls. A null or empty id shows
     * the bundled song placeholder; any other id is loaded from a URL built for the configured
     * cover size. Change bits the caller puts in i are used as given instead of being compared
     * again.
     */
    public static final void SongArtImage(final String str, final String str2, ComposeContext composer, final int i) {
        int iC;
        composer.startRestartGroup(-299945073);
        // Mask 6 holds str's change state; when the caller left those bits at 0 the composer is
        // asked. Mask 48 does the same for str2.
        if ((i & 6) == 0) {
            iC = (composer.changed(str) ? 4 : 2) | i;
        } else {
            iC = i;
        }
        if ((i & 48) == 0) {
            iC |= composer.changed(str2) ? 32 : 16;
        }
        ScopeUpdate scopeUpdate;
        if (composer.shouldExecute(iC & 1, (iC & 19) != 18)) {
            ScaleMode contentScale = ContentScales.CROP;
            // Null and "" are treated alike and never reach the URL builder.
            if (str == null || str.length() == 0) {
                composer.startReplaceGroup(-2131585964);
                ImageLoader.image(JsonParser.painterResource(R.drawable.ic_placeholder_song, composer), str2, KeyCodeConverter.DEFAULT, null, contentScale, 0.0f, composer, 0x6188 | iC & 0x70, 104);
                composer.endGroup(false);
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new SongArtUpdate(i, 0, str, str2);
                }
                return;
            }
            composer.startReplaceGroup(-2137507181);
            composer.endGroup(false);
            // Preview mode is part of the request key, so switching between preview and a running
            // app rebuilds the request.
            boolean zIsPreviewing = ComposePreview.isPreviewing(composer);
            String strBuildCoverArtUrl = CoverArtHelper.buildCoverArtUrl(FeatureFlags2.coverSize(), str);
            EmptyModifier modifier = KeyCodeConverter.DEFAULT;
            ComposableBlock placeholderBlock = RuntimeHelpers.composableLambda(-1932746719, new ArtLambda(0, str2), composer);
            ImageOption[] imageOptionArr = ImageLoader.defaultArgs;
            ComposableSlot composableSlot = new ComposableSlot(placeholderBlock);
            ComposableBlock errorBlock = RuntimeHelpers.composableLambda(-795193870, new ArtLambda(1, str2), composer);
            ComposableSlot composableSlot2 = new ComposableSlot(errorBlock);
            // (iC & 14) == 4 means that str was reported as changed.
            boolean zChanged = (iC & 14) == 4 | composer.changed(zIsPreviewing);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = new ItemKeyLambda(0, str, zIsPreviewing);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The built URL is what the loader fetches, while the remembered request lambda still
            // holds the raw id and the preview flag.
            ImageLoader.asyncImage(strBuildCoverArtUrl, str2, modifier, null, contentScale, 0.0f, composableSlot, composableSlot2, (DatabaseTask) objRememberedValue, composer, iC & 0x70 | 0x6180);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The restart replays the original i rather than iC; 1 marks the normal exit and 0 the
        // placeholder path above.
        scopeUpdate.block = new SongArtUpdate(i, 1, str, str2);
    }

    /**
     * Builds a map from a node's layout depth to the part of that node still visible once
     * later-visited nodes have claimed their area; the root is stored under -1. The uncovered
     * region starts as the root's bounds and shrinks during the walk, and any node for which
     * skipNode returns true is left out along with its subtree.
     */
    public static final IntKeyedMap getUncoveredSemanticsMap(SemanticsTree semanticsTree, DatabaseTask skipNode) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntKeyedMap empty;
        try {
            DelegatableNodeChain root = semanticsTree.rootNode();
            LayoutTreeNode layoutNode = root.layoutNode;
            // An unplaced or detached root yields the shared empty map; the finally block closes
            // the trace section on both return paths.
            if (layoutNode.isPlaced() && layoutNode.isAttached()) {
                FloatRect rootBounds = root.getBoundsInRoot();
                // 48 is only the starting capacity.
                IntKeyedMap boundsMap = new IntKeyedMap(48);
                // Two region holders take part: a scratch one reused for each node's intersection,
                // and this one, which holds what is still uncovered.
                CallbackHolder uncoveredHolder = new CallbackHolder(5);
                uncoveredHolder.setBounds(Floats.fromRect(rootBounds));
                // The root is passed both as the tree's root and as the first node to visit, so
                // its own entry lands under -1.
                collectUncoveredSubtree(skipNode, boundsMap, new CallbackHolder(5), uncoveredHolder, root, root);
                return boundsMap;
            }
            empty = EmptyMaps.EMPTY;
        } finally {
            Trace.endSection();
        }
        return empty;
    }

    /**
     * Converts an ARGB colour to CAM16 under the default viewing conditions and returns hue,
     * chroma, J, J*, a* and b*; alpha is ignored. The steps follow the standard CAM16 pipeline:
     * linearise sRGB, map to XYZ, then to the model's RGB, adapt, and derive appearance values.
     */
    public static Cam16Color argbToCam16(int argb) {
        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
        // Shifts and masks pick out each 8-bit channel; for example 0xFF336699 gives 0x33, 0x66
        // and 0x99, and each is linearised on its own.
        float red = ColorMath.linearized(argb >> 16 & 0xff);
        float green = ColorMath.linearized(argb >> 8 & 0xff);
        float blue = ColorMath.linearized(argb & 0xff);
        double[][] srgbToXyz = ColorMath.SRGB_TO_XYZ;
        double redD = red;
        double greenD = green;
        double blueD = blue;
        double[] xRow = srgbToXyz[0];
        // Each matrix row times the linear RGB vector gives X, Y or Z; the rows differ only in the
        // order of their additions.
        double x = xRow[2] * blueD + (xRow[1] * greenD + xRow[0] * redD);
        double[] yRow = srgbToXyz[1];
        double y = yRow[2] * blueD + (yRow[1] * greenD + yRow[0] * redD);
        double[] zRow = srgbToXyz[2];
        float[] xyz = {(float) x, (float) y, (float) (blueD * zRow[2] + (greenD * zRow[1] + redD * zRow[0]))};
        float[][] xyzToCam16 = ColorMath.XYZ_TO_CAM16RGB;
        float xf = xyz[0];
        float yf = xyz[1];
        float zf = xyz[2];
        float[] rRow = xyzToCam16[0];
        float rC = rRow[2] * zf + (rRow[1] * yf + rRow[0] * xf);
        float[] gRow = xyzToCam16[1];
        float gC = gRow[2] * zf + (gRow[1] * yf + gRow[0] * xf);
        float[] bRow = xyzToCam16[2];
        float bC = zf * bRow[2] + (yf * bRow[1] + xf * bRow[0]);
        float[] discounting = conditions.discountingFactors;
        float baseExponent = conditions.baseExponent;
        float achromaticWhite = conditions.achromaticWhite;
        // The discounting factors apply per-channel chromatic adaptation before the nonlinear
        // response.
        float rD = discounting[0] * rC;
        float gD = discounting[1] * gC;
        float bD = discounting[2] * bC;
        float adaptation = conditions.luminanceAdaptation;
        // Compression works on magnitudes with exponent 0.42, and signum puts the sign back
        // afterwards, so negative channels stay negative.
        float rAf = (float) Math.pow(Math.abs(rD) * adaptation / 100.0F, 0.41999998688697815);
        float gAf = (float) Math.pow(Math.abs(gD) * adaptation / 100.0F, 0.41999998688697815);
        float bAf = (float) Math.pow(Math.abs(bD) * adaptation / 100.0F, 0.41999998688697815);
        // x/(x+27.13) approaches 1 only as x grows, so each response stays below 400 in magnitude.
        float rA = Math.signum(rD) * 400.0F * rAf / (rAf + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAf / (gAf + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAf / (bAf + 27.13F);
        // a and b are the red-green and yellow-blue opponent signals; u feeds the chroma
        // denominator and p2 the achromatic response.
        float a = (-12.0F * gA + rA * 11.0F + bA) / 11.0F;
        float b = (rA + gA - bA * 2.0F) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 gives -180 to 180 degrees, and the wrap below moves that into [0, 360). Example: a
        // = 0 and b = -1 give -90, which is stored as 270.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = hue * 3.1415927F / 180.0F;
        // J raises the achromatic response relative to white to the surround exponent times the
        // base exponent, then scales by 100, so a colour as light as white reaches 100.
        float j = (float) Math.pow(p2 * conditions.backgroundInduction / achromaticWhite, conditions.surroundExponent * baseExponent) * 100.0F;
        // Hues below 20.14 degrees are shifted by 360 so the eccentricity cosine sees an angle
        // that stays continuous across the wrap.
        float alpha = (float) Math.pow(((float) Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.1415927F / 180.0F + 2.0F)
                + 3.8F) * 0.25F * 3846.1538F * conditions.surroundFactor * conditions.chromaticInduction * (float) Math.sqrt(b * b + a * a) / (u + 0.305F),
                0.8999999761581421)
                * (float) Math.pow(1.64F - (float) Math.pow(0.28999999165534973, conditions.backgroundRatio), 0.7300000190734863);
        // Chroma scales the alpha term by the square root of J/100, so a colour with J = 0 always
        // gets chroma 0.
        float chroma = alpha * (float) Math.sqrt(j / 100.0F);
        float colorfulness = conditions.luminanceAdaptationRoot * chroma;
        Math.sqrt(alpha * baseExponent / (achromaticWhite + 4.0F));
        // M* is a log-compressed colourfulness, and a* and b* place it on the hue angle. J* =
        // 1.7J/(1+0.007J); for example J = 50 gives 85/1.35, about 62.96.
        float mstar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansD = hueRadians;
        float astar = mstar * (float) Math.cos(hueRadiansD);
        float bstar = mstar * (float) Math.sin(hueRadiansD);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Builds a CAM16 value straight from J, chroma and hue, using the same M, M*, a*, b* and J*
     * formulas as the end of argbToCam16. The hue is stored as passed, without wrapping, while a*
     * and b* come from cos and sin and are therefore the same for h and h+360.
     */
    public static Cam16Color cam16FromJch(float j, float chroma, float hue) {
        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
        float colorfulness = conditions.luminanceAdaptationRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(j / 100.0) * conditions.baseExponent / (conditions.achromaticWhite + 4.0F));
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Creates a controller for key str whose state merges what the registry returns for that key
     * with the default bundle, attaches it to the registry and lifecycle, then lets runWhenStarted
     * run the registry's work now or once the lifecycle starts.
     */
    public static final SavedStateController createSavedStateHandle(StateRegistry registry, LifecycleTracker lifecycle, String str, Bundle bundle) {
        SavedStateData state = ComposeStates.createSavedState(registry.consumeRestoredState(str), bundle);
        SavedStateController savedStateController = new SavedStateController(str, state);
        savedStateController.attach(registry, lifecycle);
        runWhenStarted(registry, lifecycle);
        return savedStateController;
    }

    /**
     * Counts how many of the selection's entries are available now and returns the total length
     * together with that count; one timestamp is taken up front so every entry is judged at the
     * same instant. An empty selection gives (0, 0).
     */
    public static ItemCount countAvailableItems(TrackSelectionList selection) {
        long now = SystemClock.elapsedRealtime();
        int iLength = selection.length();
        int i = 0;
        for (int i2 = 0; i2 < iLength; i2++) {
            if (selection.isAvailable(i2, now)) {
                i++;
            }
        }
        return new ItemCount(iLength, i);
    }

    /**
     * Records a node that has no visible part, using its parent's bounds in root when that parent
     * is placed and defaultBounds otherwise; as in the walkers, the root's depth maps to key -1.
     */
    public static final void addNodeWithBounds(IntKeyedMap boundsMap, DelegatableNodeChain root, DelegatableNodeChain node) {
        DelegatableNodeChain parent = node.findParent();
        LayoutTreeNode parentLayoutNode;
        FloatRect rect;
        if (parent != null && (parentLayoutNode = parent.layoutNode) != null && parentLayoutNode.isPlaced()) {
            rect = parent.getBoundsInRoot();
        } else {
            rect = defaultBounds;
        }
        int id = node.layoutDepth;
        boundsMap.put(id == root.layoutDepth ? -1 : id, new NodeBounds(node, Floats.fromRect(rect)));
    }

    /**
     * Finds the controller stored among the view model's closeables under the saved-state tag and
     * attaches it only if it is not attached yet, so a second call does nothing; a missing
     * closeable set or a missing entry also does nothing.
     */
    public static final void attachSavedStateHandle(ClearableViewModel clearableViewModel, StateRegistry registry, LifecycleTracker lifecycle) {
        CloseableSet closeableMap = clearableViewModel.closeables;
        AutoCloseable autoCloseable;
        if (closeableMap != null) {
            // The keyed closeables are read while holding the set's own lock.
            synchronized (closeableMap.lock) {
                autoCloseable = (AutoCloseable) closeableMap.keyedCloseables.get("androidx.lifecycle.savedstate.vm.tag");
            }
        } else {
            autoCloseable = null;
        }
        SavedStateController savedStateController = (SavedStateController) autoCloseable;
        if (savedStateController != null && !savedStateController.isAttached) {
            savedStateController.attach(registry, lifecycle);
            runWhenStarted(registry, lifecycle);
        }
    }

    /**
     * Adds composition diagnostics to a throwable as a suppressed exception, at most once. It
     * returns false without changes if a DiagnosticComposeException is already suppressed, and
     * true only when a new one was built from a snapshot that has entries.
     */
    public static final boolean attachSuppressedDiagnostics(Throwable th, ContentSupplier diagnosticSource) {
        try {
            Integer num = AndroidVersion.sdkInt;
            List suppressedList;
            // Throwable.getSuppressed is missing before API 19, so older runtimes call it through
            // a cached reflective Method; an unknown SDK level uses the direct call.
            if (num != null && num.intValue() < 19) {
                Method method = ReflectionCache.getSuppressed;
                if (method != null) {
                    Object objInvoke = method.invoke(th, (Object[]) null);
                    if (objInvoke != null) {
                        suppressedList = Arrays.asList((Throwable[]) objInvoke);
                    } else {
                        suppressedList = EmptyImmutableList.INSTANCE;
                    }
                } else {
                    suppressedList = EmptyImmutableList.INSTANCE;
                }
            } else {
                suppressedList = Arrays.asList(th.getSuppressed());
            }
            int suppressedCount = suppressedList.size();
            // An existing diagnostic means an earlier catch already added one to this throwable.
            for (int i = 0; i < suppressedCount; i++) {
                if (suppressedList.get(i) instanceof DiagnosticComposeException) {
                    return false;
                }
            }
            boolean hasDiagnostic = false;
            Throwable attached = null;
            DiagnosticSnapshot diagnosticSnapshot = null;
            try {
                diagnosticSnapshot = (DiagnosticSnapshot) diagnosticSource.get();
                if (diagnosticSnapshot != null) {
                    boolean z = diagnosticSnapshot.flag;
                    List list = diagnosticSnapshot.entries;
                    // With the flag set, no diagnostic is built whatever the entries hold; with it
                    // clear, any entry at all is enough.
                    if (z) {
                        int size = list.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ((DiagnosticEntry) list.get(i2)).getClass();
                        }
                    } else if (!list.isEmpty()) {
                        hasDiagnostic = true;
                    }
                }
                if (hasDiagnostic) {
                    attached = new DiagnosticComposeException(Objects.requireNonNull(diagnosticSnapshot));
                }
            } catch (Throwable th3) {
                // A failure while reading the snapshot does not replace the original error; it is
                // attached as suppressed instead, and the method returns false.
                attached = th3;
            }
            if (attached != null) {
                RuntimeHelpers.addSuppressed(th, attached);
            }
            return hasDiagnostic;
        } catch (Throwable thrown) {
            // Any other failure, reflection errors included, is rethrown unchanged and unwrapped,
            // even when it is checked.
            throw rethrow(thrown);
        }
    }

    /**
     * Delegates to the single DrawableCache instance for resource id i.
     */
    public static Drawable getDrawable(Context context, int i) {
        return DrawableCache.getInstance().getDrawable(context, i);
    }

    /**
     * True only on API level 34 exactly, with a HARDWARE preferred config, and when the lazy check
     * agrees; because of the && order, the lazy check runs only when the first two conditions
     * hold.
     */
    public static boolean canUseHardwareBitmap(BitmapFactory.Options options) {
        return Build.VERSION.SDK_INT == 34 && options.inPreferredConfig == Bitmap.Config.HARDWARE && ((Boolean) hardwareDecodeCheck.get()).booleanValue();
    }

    /**
     * Walks a subtree that a scrolling ancestor clips. Each placed node gets the part of its
     * bounds still inside the uncovered region, children are visited last to first, and after its
     * children a node that counts as covering subtracts its rect from that region. Unlike
     * collectUncoveredSubtree, it has no special case for merging nodes.
     */
    public static final void collectUncoveredNodes(DatabaseTask skipNode, IntKeyedMap boundsMap, CallbackHolder regionHolder, CallbackHolder uncoveredHolder, DelegatableNodeChain root, DelegatableNodeChain node) {
        Region region = (Region) regionHolder.getTarget();
        Region uncoveredRegion = (Region) uncoveredHolder.getTarget();
        LayoutTreeNode layoutNode = node.layoutNode;
        // An empty uncovered region means nothing deeper can show, so the walk stops here; a node
        // reached in that state, or one that is unplaced, is still recorded with fallback bounds
        // if it has a parent.
        if (layoutNode.isPlaced() && layoutNode.isAttached() && !uncoveredRegion.isEmpty()) {
            FloatRect bounds = node.collectBounds();
            // A node with empty semantic bounds falls back to layout bounds: the nearest modifier
            // node's bounds when there is one, otherwise the inner coordinator's box in root
            // coordinates.
            if (bounds.isEmpty()) {
                ModifierNode outerNode = node.findNearestNode();
                if (outerNode == null) {
                    LayoutCoords coordinates = (LayoutCoords) layoutNode.nodes.innerCoordinator;
                    bounds = CoordinateUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, false);
                } else {
                    ModifierAdapter adapter = ((ModifierAdapter) outerNode).node;
                    bounds = LayoutBounds.boundsOf(adapter, getNodeValue(node.config, KeyHolder.key) != null, false);
                }
            }
            Rect2 nodeRect = Floats.fromRect(bounds);
            regionHolder.setBounds(nodeRect);
            // INTERSECT replaces the scratch region with scratch ∩ uncovered and returns true when
            // the result is non-empty, so a fully hidden node is skipped together with its
            // subtree.
            if (region.op(uncoveredRegion, Region.Op.INTERSECT)) {
                int id = node.layoutDepth;
                int key = id == root.layoutDepth ? -1 : id;
                Rect visible = region.getBounds();
                boundsMap.put(key, new NodeBounds(node, new Rect2(visible.left, visible.top, visible.right, visible.bottom)));
                List children = DelegatableNodeChain.listNodesDefault(4, node);
                // Reverse order lets later children claim area first; earlier siblings only see
                // what those children left uncovered.
                for (int i = children.size() - 1; -1 < i; i--) {
                    if (!(Boolean) skipNode.invoke(children.get(i))) {
                        collectUncoveredNodes(skipNode, boundsMap, regionHolder, uncoveredHolder, root, (DelegatableNodeChain) children.get(i));
                    }
                }
                // The subtraction comes after the children, so a covering node never hides its own
                // descendants, only nodes visited after it.
                if (isRequiredSubtree(node)) {
                    uncoveredRegion.op(nodeRect.left, nodeRect.top, nodeRect.right, nodeRect.bottom, Region.Op.DIFFERENCE);
                }
            }
        } else if (node.hasParent()) {
            addNodeWithBounds(boundsMap, root, node);
        }
    }

    /**
     * Main walker behind getUncoveredSemanticsMap. Each node is intersected with the uncovered
     * region, the visible box is stored, children are visited last to first, and the node's rect
     * is then subtracted if isRequiredSubtree says it covers. A merging node that a scrolling
     * ancestor clips hands its children to collectUncoveredNodes with a separate region, so that
     * subtree does not shrink the shared one.
     */
    public static final void collectUncoveredSubtree(DatabaseTask skipNode, IntKeyedMap boundsMap, CallbackHolder regionHolder, CallbackHolder uncoveredHolder, DelegatableNodeChain root, DelegatableNodeChain node) {
        int rootId = root.layoutDepth;
        Region region = (Region) regionHolder.getTarget();
        Region uncoveredRegion = (Region) uncoveredHolder.getTarget();
        LayoutTreeNode layoutNode = node.layoutNode;
        PropertyBag propertyBag = node.config;
        int id = node.layoutDepth;
        boolean placed = layoutNode.isPlaced() && layoutNode.isAttached();
        // The root is handled even when nothing is uncovered, so a call from
        // getUncoveredSemanticsMap always stores a -1 entry; other nodes need a non-empty
        // uncovered region and must be placed or have a parent.
        if ((!uncoveredRegion.isEmpty() || id == rootId) && (placed || node.hasParent())) {
            Rect2 nodeRect = Floats.fromRect(node.collectBounds());
            regionHolder.setBounds(nodeRect);
            if (id == rootId) {
                id = -1;
            }
            if (region.op(uncoveredRegion, Region.Op.INTERSECT)) {
                Rect visible = region.getBounds();
                boundsMap.put(id, new NodeBounds(node, new Rect2(visible.left, visible.top, visible.right, visible.bottom)));
                List children = DelegatableNodeChain.listNodesDefault(4, node);
                childTraversal:
                {
                    // Only a merging node inside an ancestor that scrolls vertically or
                    // horizontally is checked for clipping.
                    if (propertyBag.mergesDescendants) {
                        // Nearest ancestor that scrolls in either direction
                        DelegatableNodeChain scrollParent = node.findParent();
                        while (scrollParent != null) {
                            SemanticsSet properties = scrollParent.config.properties;
                            if (properties.contains(SemanticKeys.SCROLL_VERTICAL) || properties.contains(SemanticKeys.SCROLL_HORIZONTAL)) {
                                break;
                            }
                            scrollParent = scrollParent.findParent();
                        }
                        boolean clippedByParent;
                        if (scrollParent != null) {
                            LayoutCoordinator coordinator = node.getCoordinator();
                            if (coordinator != null && !coordinator.tail().attached) {
                                coordinator = null;
                            }
                            LayoutCoordinator parentCoordinator = scrollParent.getCoordinator();
                            if (parentCoordinator != null && !parentCoordinator.tail().attached) {
                                parentCoordinator = null;
                            }
                            if (coordinator != null && parentCoordinator != null) {
                                FloatRect childBounds = parentCoordinator.localBoundingBoxOf(coordinator, false);
                                // Clipped means the child's box in the ancestor's coordinates
                                // differs from its intersection with the ancestor's size rect.
                                // Example: in a 100 by 100 ancestor, a child box (80,0)-(120,40)
                                // intersects to (80,0)-(100,40), so it counts as clipped.
                                clippedByParent = !childBounds.equals(childBounds.intersect(JsonParser.rectOf(0L, SizeUtils.toSize(parentCoordinator.size))));
                            } else {
                                clippedByParent = false;
                            }
                        } else {
                            clippedByParent = false;
                        }
                        // The children of a clipped node are walked against a fresh region set to
                        // the node's own layout bounds, so their subtractions never touch the
                        // shared uncovered region that the rest of the tree uses.
                        if (clippedByParent) {
                            CallbackHolder clipHolder = new CallbackHolder(5);
                            ModifierNode outerNode = node.findNearestNode();
                            FloatRect clipBounds;
                            if (outerNode == null) {
                                LayoutCoords coordinates = (LayoutCoords) layoutNode.nodes.innerCoordinator;
                                clipBounds = CoordinateUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, false);
                            } else {
                                ModifierAdapter adapter = ((ModifierAdapter) outerNode).node;
                                clipBounds = LayoutBounds.boundsOf(adapter, getNodeValue(propertyBag, KeyHolder.key) != null, false);
                            }
                            clipHolder.setBounds(Floats.fromRect(clipBounds));
                            for (int i = children.size() - 1; -1 < i; i--) {
                                if (!(Boolean) skipNode.invoke(children.get(i))) {
                                    DelegatableNodeChain child = (DelegatableNodeChain) children.get(i);
                                    collectUncoveredNodes(skipNode, boundsMap, new CallbackHolder(5), clipHolder, root, child);
                                }
                            }
                            // Leaves the labelled block, so the normal child loop below is
                            // skipped.
                            break childTraversal;
                        }
                    }
                    for (int i = children.size() - 1; -1 < i; i--) {
                        if (!(Boolean) skipNode.invoke(children.get(i))) {
                            collectUncoveredSubtree(skipNode, boundsMap, regionHolder, uncoveredHolder, root, (DelegatableNodeChain) children.get(i));
                        }
                    }
                }
                // Clipped and normal nodes both reach this after their children are done.
                if (isRequiredSubtree(node)) {
                    uncoveredRegion.op(nodeRect.left, nodeRect.top, nodeRect.right, nodeRect.bottom, Region.Op.DIFFERENCE);
                }
            } else {
                // A node with no visible part is recorded with fallback bounds if it has a parent;
                // a parentless root is still stored under -1 with the bounds of the empty region.
                if (node.hasParent()) {
                    addNodeWithBounds(boundsMap, root, node);
                    return;
                }
                if (id == -1) {
                    Rect visible = region.getBounds();
                    boundsMap.put(id, new NodeBounds(node, new Rect2(visible.left, visible.top, visible.right, visible.bottom)));
                }
            }
        }
    }

    /**
     * Enqueues an asynchronous starred-items request on the Subsonic client with the consumer
     * wrapped in a callback holder, and returns before any response arrives.
     */
    public static void fetchApiResponse(Consumer consumer) {
        App.getSubsonicClient(false).getAlbumListClient().getStarred2().enqueue((retrofit2.Callback) new CallbackHolder(16, consumer));
    }

    /**
     * Hands every list item to biConsumer together with a completion object; all completions share
     * one result list, one counter, the context and i. Nothing is called for a null or empty list.
     */
    public static void forEachAsync(Context context, List list, int i, BiConsumer biConsumer) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        // A one-element array gives the completions a shared mutable count that starts at the list
        // size, for example 3 for three items.
        int[] iArr = {list.size()};
        for (Object item : list) {
            biConsumer.accept(item, new AsyncCompletion(arrayList, iArr, context, i));
        }
    }

    /**
     * Maps an integer type code to a fixed default bitrate; codes 6 and 18 share 768000, and 30
     * and 8 share 2250000. Any code not listed returns -2147483647, one above Integer.MIN_VALUE
     * and negative, unlike every listed value.
     */
    public static int getDefaultBitrate(int i) {
        if (i == 20) {
            return 63750;
        }
        if (i == 30 || i == 8) {
            return 2250000;
        }
        if (i == 14) {
            return 3062500;
        }
        switch (i) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            default:
                switch (i) {
                    case 15:
                        return 8000;
                    case 16:
                        return 256000;
                    case 17:
                        return 336000;
                    default:
                        return -2147483647;
                }
        }
    }

    /**
     * A plain lookup of one key in the bag's property map.
     */
    public static final Object getNodeValue(PropertyBag propertyBag, FloatKey propertyKey) {
        return propertyBag.properties.get(propertyKey);
    }

    /**
     * True when the node's coordinator reports that it covers its content, or when its properties
     * hold the opaque or clip key; a node without a coordinator relies on the two keys alone.
     */
    public static final boolean isMergedOrRoot(DelegatableNodeChain delegatableNodeChain) {
        LayoutCoordinator coordinator = delegatableNodeChain.getCoordinator();
        SemanticsSet properties = delegatableNodeChain.config.properties;
        return (coordinator != null ? coordinator.coversContent() : false) || properties.contains(SemanticKeys.OPAQUE_CONTENT) || properties.contains(SemanticKeys.CLIP_CONTENT);
    }

    /**
     * Decides whether a node removes its area from the uncovered region: never for nodes that
     * isMergedOrRoot accepts, always for nodes that merge descendants, and otherwise only when
     * some stored property key has affectsBounds set.
     */
    public static final boolean isRequiredSubtree(DelegatableNodeChain delegatableNodeChain) {
        if (isMergedOrRoot(delegatableNodeChain)) {
            return false;
        }
        PropertyBag propertyBag = delegatableNodeChain.config;
        if (propertyBag.mergesDescendants) {
            return true;
        }
        SemanticsSet semanticsSet = propertyBag.properties;
        Object[] keys = semanticsSet.keys;
        Object[] values = semanticsSet.values;
        long[] metadata = semanticsSet.metadata;
        // The properties sit in an open-addressed table whose metadata packs eight one-byte slot
        // markers into each long; the loop scans that table one group at a time.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // The mask test skips a whole group when none of its eight markers can belong to a
                // filled slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Eight bytes are read in every group except the last, where i equals length
                    // and the expression gives 7. Example: with length 2, i = 0 gives 8 - 0 and i
                    // = 2 gives 8 - 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A marker below 128 marks a filled slot, whose index is the group number
                        // times 8 plus the byte's position.
                        if ((255 & j) < 128) {
                            int slot = (i << 3) + i3;
                            Object obj = keys[slot];
                            Object value = values[slot];
                            if (((FloatKey) obj).affectsBounds) {
                                return true;
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last group is short, so the scan ends there.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return false;
    }

    /**
     * True for an XLARGE layout (size class 4) or a smallest width of at least 600 dp; null
     * resources return false without filling the cache.
     */
    public static boolean isLargeScreen(Context context) {
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        if (isLargeScreen == null) {
            isLargeScreen = Boolean.valueOf(resources.getConfiguration().isLayoutSizeAtLeast(4) || isSmallestWidthTablet(resources));
        }
        return isLargeScreen.booleanValue();
    }

    /**
     * True only when the layout is not XLARGE but the smallest width is at least 600 dp, so this
     * never overlaps isLargeScreen's XLARGE check.
     */
    public static boolean isSmallestWidthTablet(Resources resources) {
        if (resources == null) {
            return false;
        }
        if (isSmallestWidthTablet == null) {
            Configuration configuration = resources.getConfiguration();
            isSmallestWidthTablet = Boolean.valueOf(!configuration.isLayoutSizeAtLeast(4) && configuration.smallestScreenWidthDp >= 600);
        }
        return isSmallestWidthTablet.booleanValue();
    }

    /**
     * Requires API 26 or later plus the automotive system feature; the first call's answer is
     * stored in the static field and reused.
     */
    public static boolean isAutomotive(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isAutomotive == null) {
            isAutomotive = Boolean.valueOf(Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.automotive"));
        }
        return isAutomotive.booleanValue();
    }

    /**
     * True if any one of the three TV-related system features is present; evaluation stops at the
     * first match and the result is stored for later calls.
     */
    public static boolean isTelevision(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isTelevision == null) {
            isTelevision = Boolean.valueOf(packageManager.hasSystemFeature("com.google.android.tv") || packageManager.hasSystemFeature("android.hardware.type.television") || packageManager.hasSystemFeature("android.software.leanback"));
        }
        return isTelevision.booleanValue();
    }

    /**
     * Returns false only when both info and spec exist and the mode is 1; missing info or spec
     * counts as not special.
     */
    public static final boolean isNotSpecialType(PlayerState playerState) {
        TrackInfo trackInfo = playerState.info;
        TrackSpec trackSpec;
        IntValue2 mode;
        if (trackInfo != null && (trackSpec = trackInfo.spec) != null) {
            mode = new IntValue2(trackSpec.mode);
        } else {
            mode = null;
        }
        return !(mode != null && mode.value == 1);
    }

    /**
     * Throws a malformed-container ParserException with message str when z is false, and otherwise
     * simply returns.
     */
    public static void requireCondition(String str, boolean z) throws ParserException {
        if (!z) {
            throw ParserException.createForMalformedContainer(str, null);
        }
    }

    /**
     * Runs the registry's work at once when the lifecycle is INITIALIZED or has reached at least
     * STARTED; for any other state that orders before STARTED, it registers a runnable to run once
     * STARTED is reached.
     */
    public static void runWhenStarted(StateRegistry registry, LifecycleTracker lifecycle) {
        LifecycleState lifecycleState = (LifecycleState) lifecycle.currentState;
        if (lifecycleState != LifecycleState.INITIALIZED && lifecycleState.compareTo(LifecycleState.STARTED) < 0) {
            lifecycle.addWhenStarted(new LifecycleRunnable(3, lifecycle, registry));
            return;
        }
        registry.runNow();
    }

    /**
     * Queues the synced songs for download unless the sync generation has moved on since i was
     * captured, a case the log reports as every download having been removed during the sync; a
     * null or empty list does nothing.
     */
    public static void queueSyncedDownloads(Context context, List list, int i) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (i != DownloadCounter.syncGeneration.get()) {
            Log.i("StarredSync", "Every download was removed during the sync; not queueing " + list.size() + " songs");
            return;
        }
        MediaComponents.downloadSongs(context, list, null, null, new DownloadToastCallback(context, 1));
    }

    /**
     * Returns the index of the first key greater than i by searching for i+1 and falling back to
     * the insertion point. Example: with keys {2,5,9}, i = 4 finds 5 at index 1, while i = 5
     * searches for 6, ends with low = 2 and returns 2. Keys must be sorted ascending.
     */
    public static final int binarySearchSorted(SortedIntArray sortedIntArray, int i) {
        int[] keys = sortedIntArray.keys;
        int target = i + 1;
        int high = sortedIntArray.values.length - 1;
        int low = 0;
        int result;
        while (true) {
            if (low > high) {
                // Encodes the insertion point as -low-1 so it is negative; the ~ below turns it
                // back into low.
                result = -low - 1;
                break;
            }
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            result = low + high >>> 1;
            int value = keys[result];
            if (value < target) {
                low = result + 1;
                continue;
            }
            if (value <= target) {
                break;
            }
            high = result - 1;
        }
        if (result >= 0) {
            return result;
        }
        return ~result;
    }

    /**
     * Builds a label from the class name, "@" and the identity hash in at least seven zero-padded
     * hex digits; an anonymous class has an empty simple name, so its full name is used instead.
     */
    public static final String describeObject(Object obj) {
        return TextJoiner.join(obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName(), "@", String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1)));
    }

    /**
     * Reads top-level ISO box headers from the input; the first box must be the brand box with the
     * expected major brand. When skipToVideo is false, passing that check returns true at once;
     * otherwise the rest of the first box is skipped and later boxes are skipped until the target
     * type appears. A short read or a malformed size gives false.
     */
    public static boolean findMoovBox(MediaInput mediaInput, boolean skipToVideo) {
        ByteScanner byteScanner = new ByteScanner(16);
        boolean firstBox = true;
        while (true) {
            byteScanner.reset(8);
            if (!mediaInput.readFully(byteScanner.data, 0, 8, true)) {
                return false;
            }
            long unsignedInt = byteScanner.readUnsignedInt();
            int boxType = byteScanner.readInt();
            int headerSize;
            // A 32-bit size of 1 means a 64-bit size follows the type, which makes the header 16
            // bytes.
            if (unsignedInt == 1L) {
                if (!mediaInput.readFully(byteScanner.data, 8, 8, true)) {
                    return false;
                }
                unsignedInt = byteScanner.readLong();
                headerSize = 16;
            } else {
                headerSize = 8;
            }
            long header = headerSize;
            // A size smaller than its own header, 0 included, is rejected.
            if (unsignedInt < header) {
                return false;
            }
            // Example: a box of size 24 with an 8-byte header leaves 16 payload bytes.
            int payloadSize = (int) (unsignedInt - header);
            if (firstBox) {
                // "ftyp" box
                if (boxType != 1718909296 || payloadSize < 8) {
                    return false;
                }
                // Reads only the 4-byte major brand and leaves the rest of the first box's payload
                // unread.
                byteScanner.reset(4);
                mediaInput.readFully(byteScanner.data, 0, 4, false);
                // "heic" major brand
                if (byteScanner.readInt() != 1751476579) {
                    return false;
                }
                // The brand bytes were already consumed, so 4 fewer are skipped; a 16-byte payload
                // skips 12.
                if (skipToVideo) {
                    payloadSize -= 4;
                    mediaInput.skipFully(payloadSize, false);
                    firstBox = false;
                    continue;
                }
            } else if (boxType != 1836086884) {
                // not an "mpvd" box yet
                if (payloadSize != 0) {
                    // A zero-length payload needs no skip, and the loop moves on to the next
                    // header.
                    mediaInput.skipFully(payloadSize, false);
                }
                continue;
            }
            return true;
        }
    }

    /**
     * Builds a node tree from a vector spec tree, copying each path's or group's properties and
     * recursing into child groups before inserting them. Each node is inserted at its spec index;
     * spec children that are neither paths nor groups are passed over.
     */
    public static final void applyVectorGroup(VectorGroupNode group, VectorGroupSpec spec) {
        List children = spec.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorSpec child = (VectorSpec) children.get(i);
            if (child instanceof VectorPathSpec) {
                VectorPathNode pathNode = new VectorPathNode();
                VectorPathSpec pathSpec = (VectorPathSpec) child;
                pathNode.pathData = pathSpec.pathData;
                pathNode.pathDirty = true;
                pathNode.invalidate();
                int fillType = pathSpec.fillType;
                // Fill type 1 gives EVEN_ODD; every other value gives WINDING.
                pathNode.pathHolder.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathNode.invalidate();
                pathNode.invalidate();
                pathNode.fill = pathSpec.fill;
                pathNode.invalidate();
                pathNode.fillAlpha = pathSpec.fillAlpha;
                pathNode.invalidate();
                pathNode.stroke = pathSpec.stroke;
                pathNode.invalidate();
                pathNode.strokeAlpha = pathSpec.strokeAlpha;
                pathNode.invalidate();
                pathNode.strokeLineWidth = pathSpec.strokeLineWidth;
                // The stroke, trim and matrix setters each raise their own dirty flag so the
                // derived stroke, trimmed path or transform is rebuilt later; invalidate follows
                // every assignment.
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineCap = pathSpec.strokeLineCap;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineJoin = pathSpec.strokeLineJoin;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.strokeLineMiter = pathSpec.strokeLineMiter;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                pathNode.trimPathStart = pathSpec.trimPathStart;
                pathNode.trimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathEnd = pathSpec.trimPathEnd;
                pathNode.trimPathDirty = true;
                pathNode.invalidate();
                pathNode.trimPathOffset = pathSpec.trimPathOffset;
                pathNode.trimPathDirty = true;
                pathNode.invalidate();
                group.insertAt(i, pathNode);
            } else if (child instanceof VectorGroupSpec) {
                VectorGroupNode childGroup = new VectorGroupNode();
                VectorGroupSpec groupSpec = (VectorGroupSpec) child;
                childGroup.name = groupSpec.name;
                childGroup.invalidate();
                childGroup.rotation = groupSpec.rotation;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = groupSpec.scaleX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = groupSpec.scaleY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = groupSpec.translationX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = groupSpec.translationY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = groupSpec.pivotX;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = groupSpec.pivotY;
                childGroup.matrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = groupSpec.clipPathData;
                childGroup.clipPathDirty = true;
                childGroup.invalidate();
                // The child group is fully populated before it joins its parent.
                applyVectorGroup(childGroup, groupSpec);
                group.insertAt(i, childGroup);
            }
        }
    }

    /**
     * Checks display 0 from the display service; the result is true only when that display is HDR
     * and its capabilities list type 1. A missing service, display or capability list gives false.
     */
    public static boolean supportsHdr(Context context) {
        Display display;
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
            int[] supportedHdrTypes = hdrCapabilities != null ? hdrCapabilities.getSupportedHdrTypes() : null;
            if (supportedHdrTypes == null) {
                supportedHdrTypes = new int[0];
            }
            for (int i : supportedHdrTypes) {
                if (i == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Throws the error built from the iterator when the list holds any element; an empty list
     * returns normally.
     */
    public static void throwIfNotEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator);
        }
    }

    /**
     * Rethrows any throwable unchanged, checked or not: the cast to T is erased, so the compiler
     * requires no throws clause. The RuntimeException return type only lets callers write throw
     * rethrow(e) as a terminating statement; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
