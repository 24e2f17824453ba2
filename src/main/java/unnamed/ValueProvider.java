/*
 * Bundles many small, unrelated actions behind one ContentSupplier. The kind set at construction
 * decides which branch get3 runs and what type source is cast to. Branches that act only by side
 * effect, such as cancelling jobs, flagging remeasure or invalidating nodes, return z15.a. The
 * others compute a value, for instance a window size in pixels and dp, a database helper or an
 * input method manager. A source whose type does not match its kind fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;
import java.util.List;

public final class ValueProvider implements ContentSupplier {
    public final Object source;
    public final int kind;

    /**
     * Always uses kind 1; the long argument is not stored.
     */
    public ValueProvider(RoomHelper source, long value) {
        this.kind = 1;
        this.source = source;
    }

    public ValueProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get3() {
        int kind = this.kind;
        EffectState effectState = null;
        Context hostContext = null;
        Object result = null;
        // Returned by branches that act only by side effect.
        z15 unit = z15.a;
        Object source = this.source;
        switch (kind) {
            case 0:
                Jobs.cancel((ManagedScope) source);
                return unit;
            case 1:
                // Returns the helper's value field directly.
                return ((CachedValueHelper) ((RoomHelper) source)).value;
            case 2: {
                ViewHost viewHost = (ViewHost) source;
                // A match leads to reading the real window or screen size. Otherwise all lookup is
                // skipped and the result is a zero pixel size with its dp conversion.
                boolean sameSize = PackedLongs.equal(0L, 0L);
                View view = viewHost.view;
                if (sameSize) {
                    Context context = view.getContext();
                    ContextWrapper wrapper;
                    // Walks the wrapper chain from the view's context and stops at the first
                    // Activity, InputMethodService or Application, or when a base context is null.
                    // A context that is not a ContextWrapper is never checked, so it falls through
                    // to the configuration path.
                    for (Context baseContext = context; baseContext instanceof ContextWrapper; baseContext = wrapper.getBaseContext()) {
                        if (baseContext instanceof Activity || baseContext instanceof InputMethodService
                                || baseContext instanceof Application) {
                            hostContext = baseContext;
                            result = hostContext;
                            break;
                        }
                        wrapper = (ContextWrapper) baseContext;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (result != null) {
                        MetricsProviders.instance.getClass();
                        MetricsSource metricsSource = MetricsSource.INSTANCE;
                        DensityHelper densityHelper = MetricsSource.densityHelper;
                        densityHelper.getClass();
                        int sdk = Build.VERSION.SDK_INT;
                        // Picks the metrics implementation by API level: one for 34 and up, one
                        // for 30 to 33, and a base one for older releases.
                        BoundsMetrics metrics = (sdk >= 34 ? Api34MetricsCompat.INSTANCE : sdk >= 30 ? Api30MetricsCompat.INSTANCE : EqualityPolicy.BASE).compute(hostContext, densityHelper.mode);
                        int width = metrics.bounds().width();
                        // width in the high 32 bits, height in the low 32 bits
                        long size = 0xffffffffL & metrics.bounds().height() | (long) width << 32;
                        long dpSize = RoomHelper.densityOf(hostContext).toDpSize(SizeMath.toFloatSize(size));
                        return new TimeRange(size, dpSize);
                    }
                    // When no host context is found, sizes come from the configuration's screen dp
                    // values.
                    Configuration configuration = context.getResources().getConfiguration();
                    FloatSource2 density = RoomHelper.densityOf(context);
                    long dpSize = DpSizes.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pixelSize = density.toSize(dpSize);
                    // Each half of pixelSize holds float bits. They are truncated to whole pixels,
                    // e.g. 1078.875 becomes 1078, and then repacked as in the window case.
                    int width = (int) Float.intBitsToFloat((int) (pixelSize >> 32));
                    long size = 0xffffffffL & (int) Float.intBitsToFloat((int) (pixelSize & 0xffffffffL)) | (long) width << 32;
                    return new TimeRange(size, dpSize);
                }
                long dpSize = RoomHelper.densityOf(view.getContext()).toDpSize(SizeMath.toFloatSize(0L));
                return new TimeRange(0L, dpSize);
            }
            case 3:
                // ":memory:" is SQLite's name for a database held only in memory.
                return ((MultiRoleHolder) source).openDatabase(":memory:");
            case 4: {
                // Needs at least three elements, and the third must be a non-null Integer, or
                // getClass or the cast throws.
                Object obj4 = ((List) source).get(2);
                obj4.getClass();
                return (Integer) obj4;
            }
            case 5:
                ((IndexedSet) source).refresh();
                return unit;
            case 6: {
                OpenHelperSpec spec = (OpenHelperSpec) source;
                Context context = spec.context;
                String name = spec.name;
                // The key cache's value is cleared before the helper receives it.
                EncryptionKeyCache symmetricKeyFetcher = new EncryptionKeyCache(1, false);
                symmetricKeyFetcher.value = null;
                k8 errorHandler = spec.callback;
                SQLiteOpenHelper helper = new FrameworkOpenHelper(context, name, symmetricKeyFetcher, errorHandler);
                // Write-ahead logging follows the spec's flag and is set before the helper is
                // returned.
                helper.setWriteAheadLoggingEnabled(spec.writeAheadLogging);
                return helper;
            }
            case 7: {
                Object systemService = ((InputHost) source).view.getContext().getSystemService("input_method");
                // Throws right away if the service lookup returns null.
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 8: {
                ScrollStatus status = ((ScrollHolder) source).state;
                // True when the scroll is idle or has finished.
                return Boolean.valueOf(!status.isActive() || status.isFinished());
            }
            case 9: {
                PassDelegates delegates = ((CoroutineJob) source).passes;
                // The measure pass is flagged for remeasure, and so is the lookahead pass when
                // there is one.
                delegates.measurePass.remeasurePending = true;
                LookaheadPass lookaheadPass = delegates.lookaheadPass;
                if (lookaheadPass != null) {
                    lookaheadPass.remeasurePending = true;
                }
                return unit;
            }
            case 10: {
                DisposableState state = (DisposableState) source;
                // A disposed state skips cancelling; a live one cancels its job if it has one.
                if (!(Boolean) state.disposed.getValue()) {
                    CancellableJob job = state.job;
                    if (job != null) {
                        job.cancel();
                    }
                }
                return unit;
            }
            case 11: {
                JobScope scope = ((ScopeOwner) source).scope;
                if (scope != null) {
                    Jobs.cancel(scope);
                }
                return unit;
            }
            case 12: {
                ValuesStore store = (ValuesStore) ((StoreEntry) source).holder.store;
                if (!store.disposed) {
                    // A second entry is reported through Checks.fail, and a disposed store is left
                    // untouched; prepare runs before entered is set.
                    if (store.entered) {
                        Checks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.prepare();
                    store.entered = true;
                }
                return unit;
            }
            case 13: {
                OffsetLayout layout = (OffsetLayout) source;
                IntValueHolder current = layout.current;
                // Only a current value above the limit yields an offset, otherwise null; e.g. a
                // base offset of 16, current 5 and limit 3 give 21.0f.
                if (current.intValue() > layout.limit.intValue()) {
                    ((OffsetConfig) layout.config.getValue()).getClass();
                    int value = current.intValue();
                    result = (float) (layout.baseOffset() + value);
                }
                return result;
            }
            case 14:
                ((WorkHolder) source).work.run();
                return unit;
            case 15:
                return (ResultPayload) ((SubscriptionHandle) source).result;
            case 16:
                return ((LazyNode) source).compute();
            case 17: {
                EntryRegistry registry = (EntryRegistry) source;
                return new RegistryEntry(registry);
            }
            case 18:
                ((RefreshNode) source).invalidate(true);
                return unit;
            case 19:
                ((ChangeNotifier) source).notifyChanged();
                return unit;
            case 20:
                return AttachedView.applyUpdate((AttachedView) source);
            case 21: {
                PositionDispatcher dispatcher = (PositionDispatcher) source;
                // Cleared before dispatching, so a request made during dispatch is not wiped
                // afterwards; the trace section is closed even if dispatch throws.
                dispatcher.pendingRequest = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }
                return unit;
            }
            case 22: {
                ScopeContext scopeContext = (ScopeContext) source;
                QueryExecutor queryExecutor = scopeContext.executor;
                Object value = scopeContext.value;
                // An unset value goes to FragmentLog.fail instead of the executor.
                if (value != null) {
                    result = queryExecutor.execute(scopeContext, value);
                } else {
                    FragmentLog.fail("Value should be initialized");
                }
                return result;
            }
            case 23: {
                StateSaver saver = ((StateSaverHost) source).saver;
                if (saver != null) {
                    Bundle bundle = PlaybackController.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                    saver.saveTo(bundle);
                    // An empty bundle becomes null, so a bundle is returned only when the saver
                    // wrote something; a missing saver also gives null.
                    if (!bundle.isEmpty()) {
                        result = bundle;
                    }
                }
                return result;
            }
            case 24:
                return OwnerLookup.resolve((OwnerRef) source);
            case 25: {
                LifecycleHolder holder = (LifecycleNode) source;
                // Registers a LifecycleCallback tied to this holder on its lifecycle.
                holder.lifecycle().add(new LifecycleCallback(0, holder));
                return unit;
            }
            case 26: {
                ContentDrawNode contentDrawNode = (ContentDrawNode) source;
                // The config read from locals is stored as lastTrack even when null, and
                // secondaryTrack gets a new EffectState or null, so a missing config clears both.
                EffectConfig config = (EffectConfig) LocalLookup.current(contentDrawNode, LocalKeys.EFFECT_CONFIG);
                contentDrawNode.lastTrack = config;
                if (config != null) {
                    Context context = config.context;
                    FloatSource2 density = config.density;
                    long color = config.color;
                    EdgePadding padding = config.padding;
                    effectState = new EffectState(context, density, color, padding);
                    result = effectState;
                }
                contentDrawNode.secondaryTrack = effectState;
                return unit;
            }
            case 27:
                return source;
            case 28: {
                SizeTrackingNode node = (SizeTrackingNode) source;
                ParcelableMutableState parcelableMutableState = node.size;
                // 9205357640488583168L marks an unspecified size
                if (((PackedSize) parcelableMutableState.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty_impl(((PackedSize) parcelableMutableState.getValue()).packed)) {
                    CachedValueHelper helper = node.helper;
                    long packed = ((PackedSize) parcelableMutableState.getValue()).packed;
                    result = helper.value;
                }
                return result;
            }
            default:
                // Covers kind 29 and above, and negative kinds.
                return ((StateHolder2) source).current;
        }
    }
}
