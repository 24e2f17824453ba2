/*
 * Provides one shared implementation of many small interfaces, using static instances that differ
 * only by an integer kind; only policyEquals and toString read that kind. It covers equality
 * tests, naming, constant or no-op stubs, binding to a view's lifecycle, and queuing Subsonic
 * album requests whose answers arrive later in an ObservableResult. It also builds per-group track
 * selections from bitrates, picks a metadata decoder by MIME type, measures type depth, and
 * computes window bounds from a context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.melrobex.tempus.App;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each constant below fixes one kind. Kinds other than 4, 5, 10, 12 and 13 compare with
 * ObjectUtils.areEqual and print with the default Object string.
 */
public final class EqualityPolicy implements FrameTimer, ViewAttachListener, TrackQueue, SampleSource, TrackMapper, PlayerFactory, SelectionListener, ScheduleStep, Callback, ContentPolicy, ListenerHandle, SelectionPolicy {
    public static final EqualityPolicy POLICY_0              = new EqualityPolicy(0);
    public static final EqualityPolicy POLICY_1              = new EqualityPolicy(1);
    public static final EqualityPolicy POLICY_2              = new EqualityPolicy(2);
    public static final EqualityPolicy POLICY_3              = new EqualityPolicy(3);
    public static final EqualityPolicy NEVER_EQUAL           = new EqualityPolicy(4);
    public static final EqualityPolicy NO_DECLARED_BRAND     = new EqualityPolicy(5);
    public static final EqualityPolicy POLICY_6              = new EqualityPolicy(6);
    public static final EqualityPolicy POLICY_7              = new EqualityPolicy(7);
    public static final EqualityPolicy POLICY_8              = new EqualityPolicy(8);
    public static final EqualityPolicy POLICY_9              = new EqualityPolicy(9);
    public static final EqualityPolicy REFERENTIAL_EQUALITY  = new EqualityPolicy(10);
    public static final EqualityPolicy POLICY_11             = new EqualityPolicy(11);
    public static final EqualityPolicy START                 = new EqualityPolicy(12);
    public static final EqualityPolicy STRUCTURAL_EQUALITY   = new EqualityPolicy(13);
    public static final EqualityPolicy POLICY_14             = new EqualityPolicy(14);
    public static final EqualityPolicy POLICY_15             = new EqualityPolicy(15);
    public static final EqualityPolicy POLICY_16             = new EqualityPolicy(16);
    public static final EqualityPolicy POLICY_17             = new EqualityPolicy(17);
    public static final EqualityPolicy POLICY_18             = new EqualityPolicy(18);
    public static final EqualityPolicy POLICY_19             = new EqualityPolicy(19);
    public static final EqualityPolicy POLICY_20             = new EqualityPolicy(20);
    public static final EqualityPolicy POLICY_21             = new EqualityPolicy(21);
    public static final PolicyFactory FACTORY = new PolicyFactory();
    /** Window metrics below API 30. */
    public static final MetricsSource.Calculator BASE = new MetricsSource.BaseCalculator();

    public EqualityPolicy(int i) {
        this.policyKind = i;
    }

    public final int policyKind;

    @Override
    public ViewAttachDisposable observeAttachment(ViewHost view) {
        if (view.isAttachedToWindow()) {
            LifecycleSource lifecycleOwner = MediaDecoder.findLifecycleSource(view);
            if (lifecycleOwner != null) {
                return KeyCodeConverter.bind(view, lifecycleOwner.getLifecycle());
            }
            Logger.fail("View tree for " + view + " has no ViewTreeLifecycleOwner");
            UnreachableGuard.throwKotlinNothing();
            return null;
        }
        // Not attached yet: defer until the view gets attached
        ListenerHolder listenerHolder = new ListenerHolder();
        AttachStateListener attachListener = new AttachStateListener(1, view, listenerHolder);
        view.addOnAttachStateChangeListener(attachListener);
        // The holder is created before the listener because the listener takes it at construction.
        // Its detach task is filled in only after registration, so the handle returned below wraps
        // a holder that already names this view and listener.
        listenerHolder.detach = new LambdaTask(22, view, attachListener);
        return new DisposableHandle(9, listenerHolder);
    }

    /**
     * Returns at once with an empty ObservableResult. The album request is queued with Retrofit's
     * enqueue, and ResultCallback (mode 1) receives the result object to fill when the response
     * comes, so callers must observe the result instead of reading it straight away.
     */
    public static ObservableResult fetchByName(String name) {
        ObservableResult result = new ObservableResult();
        App.getSubsonicClient(false).getBrowsingService().getAlbum2(name).enqueue(new ResultCallback(result, 1));
        return result;
    }

    /**
     * Sends the same album request as fetchByName, but the result is reached through a
     * CallbackWrapper. ResponseCallback is given both that wrapper and a SimpleTask built around
     * it.
     */
    public static ObservableResult fetchWithCallback(String query) {
        ObservableResult result = new ObservableResult();
        CallbackWrapper wrapper = new CallbackWrapper(2, result);
        SimpleTask task = new SimpleTask(3, wrapper);
        App.getSubsonicClient(false)
           .getBrowsingService()
           .getAlbum2(query)
           .enqueue(new ResponseCallback(2, task, wrapper));
        return result;
    }

    public static ObservableResult fetchSearchPage(String query, int page, Integer from, Integer to) {
        // Starts from an empty ArrayList instead of the no-argument form used for single albums.
        // query, page, from and to go straight to getAlbumList2, with 0 as its third argument.
        ObservableResult result = new ObservableResult(new ArrayList());
        App.getSubsonicClient(false).getAlbumListClient().getAlbumList2(query, page, 0, from, to).enqueue(new ResultCallback(result, 0));
        return result;
    }

    public static ObservableResult fetchByIndex(int index, boolean flag) {
        ObservableResult result = new ObservableResult(new ArrayList());
        // index and flag do not shape the request. They go only to ListResultCallback, which
        // handles the listAll response.
        App.getSubsonicClient(false).getBrowsingService().listAll().enqueue(new ListResultCallback(flag, result, index, 0));
        return result;
    }

    @Override
    public void setSelected(Item item, boolean flag) {
    }

    @Override
    public float unspecifiedValue() {
        // NaN is never equal to itself, including NaN, so callers must test this value with
        // Float.isNaN and not with ==.
        return Float.NaN;
    }

    @Override
    public long frameTime() {
        int i = TimeConstants.FLAGS;
        return TimeConstants.DEFAULT_TIME;
    }

    @Override
    public RoomHelper getHelper() {
        return null;
    }

    @Override
    public BaseTrack[] createTracks(GroupSelection[] trackGroupInfos, WorkItem trackGroupArray) {
        ArrayList uncompactedExcludedTrackInfos = new ArrayList();

        for (int group = 0; group < trackGroupInfos.length; ++group) {
            GroupSelection trackGroupInfo = trackGroupInfos[group];
            // Only groups with more than one track get a checkpoint builder, seeded with a zero
            // range. Other slots hold null so that list index i still matches group i.
            if (trackGroupInfo != null && trackGroupInfo.tracks.length > 1) {
                ListBuilder excludedTrackIndices = ConstantList.builder();
                excludedTrackIndices.add(new Range(0L, 0L));
                uncompactedExcludedTrackInfos.add(excludedTrackIndices);
            } else {
                uncompactedExcludedTrackInfos.add(null);
            }
        }

        long[][] idealTrackBitrates = new long[trackGroupInfos.length][];

        for (int adaptFlag = 0; adaptFlag < trackGroupInfos.length; ++adaptFlag) {
            GroupSelection track = trackGroupInfos[adaptFlag];
            if (track == null) {
                idealTrackBitrates[adaptFlag] = new long[0];
            } else {
                idealTrackBitrates[adaptFlag] = new long[track.tracks.length];

                for (int mappedTrackBitrates = 0; mappedTrackBitrates < track.tracks.length; ++mappedTrackBitrates) {
                    TrackGroup trackGroup = track.group;
                    int trackIndex = track.tracks[mappedTrackBitrates];
                    long trackBitrate = trackGroup.formats[trackIndex].bitrate;
                    // An unknown bitrate (-1) counts as 0, so after sorting it comes first.
                    idealTrackBitrates[adaptFlag][mappedTrackBitrates] = trackBitrate == -1L ? 0L : trackBitrate;
                }

                // Ascending order puts the lowest bitrate at index 0, and raising selectedIndices
                // walks toward higher bitrates.
                Arrays.sort(idealTrackBitrates[adaptFlag]);
            }
        }

        int[] selectedIndices = new int[trackGroupInfos.length];
        long[] currentBitrates = new long[trackGroupInfos.length];

        for (int trackIndex = 0; trackIndex < trackGroupInfos.length; ++trackIndex) {
            // Every group starts at its lowest bitrate. A null group has an empty array and
            // contributes 0.
            long idealBitrate = idealTrackBitrates[trackIndex].length == 0 ? 0L : idealTrackBitrates[trackIndex][0];
            currentBitrates[trackIndex] = idealBitrate;
        }

        // Called once here with all groups at their lowest, again after each step below, and once
        // more at the end.
        AdaptiveTrack.addCheckpoints(uncompactedExcludedTrackInfos, currentBitrates);

        Checks.checkNonNegative(2, "expectedValuesPerKey");
        TreeMap backingMap = new TreeMap(ValueOrder.NATURAL);
        Accumulator affinityChart = new Accumulator();
        DistributionMap map = new DistributionMap(backingMap);
        map.valueSupplier = affinityChart;

        // Rank each switch point by its position on the log-bitrate scale of its group
        for (int trackIndex = 0; trackIndex < trackGroupInfos.length; ++trackIndex) {
            if (idealTrackBitrates[trackIndex].length > 1) {
                double[] bitrates = new double[idealTrackBitrates[trackIndex].length];

                int lastChartEntry;
                for (lastChartEntry = 0; lastChartEntry < idealTrackBitrates[trackIndex].length; ++lastChartEntry) {
                    long entryCount = idealTrackBitrates[trackIndex][lastChartEntry];
                    // Works on logarithms so that switch points are spaced by bitrate ratio, not
                    // difference. A 0 bitrate gives Math.log(0), which is negative infinity.
                    bitrates[lastChartEntry] = entryCount == -1L ? 0.0D : Math.log((double) entryCount);
                }

                lastChartEntry = bitrates.length - 1;
                double lastEntry = bitrates[lastChartEntry] - bitrates[0];

                for (int i = 0; i < lastChartEntry; ++i) {
                    // Takes the midpoint between neighbouring tracks on the log scale. With
                    // bitrates 100, 200 and 400, the log range is about 1.386, and the two
                    // midpoints land at fractions 0.25 and 0.75 of the group's range.
                    double pseudoIndex = (bitrates[i] + bitrates[i + 1]) * 0.5D;
                    final double idealFraction;

                    // When every track in a group has the same bitrate, the range is 0. Each
                    // switch point is then placed at 1.0 so there is no division by zero.
                    idealFraction = lastEntry == 0.0D ? 1.0D : (pseudoIndex - bitrates[0]) / lastEntry;
                    // A group with n tracks puts n-1 entries, one for each step up, keyed by
                    // fraction in ascending order.
                    map.put(idealFraction, trackIndex);
                }
            }
        }
        Collection sortedValues = map.cachedValues;
        // Reuses the map's cached values view if there is one; otherwise it creates the view and
        // stores it, so later reads of cachedValues get the same object.
        if (sortedValues == null) {
            sortedValues = new ViewCollection(1, map);
            map.cachedValues = sortedValues;
        }

        // Lists group indices ordered by fraction, so each group climbs in step with its share of
        // its own range. With group 0 at fractions 0.25 and 0.75 and group 1 at 0.5, the order is
        // 0, 1, 0.
        ConstantList switchOrder = ConstantList.copyOf(sortedValues);
        for (int tieBreakIdx = 0; tieBreakIdx < switchOrder.size(); ++tieBreakIdx) {
            int trackIndex = ((Integer) switchOrder.get(tieBreakIdx)).intValue();
            // Each entry moves its group one track higher. A group has at most track count minus
            // one entries, so the index stays inside its bitrate array.
            selectedIndices[trackIndex]++;
            currentBitrates[trackIndex] = idealTrackBitrates[trackIndex][selectedIndices[trackIndex]];
            AdaptiveTrack.addCheckpoints(uncompactedExcludedTrackInfos, currentBitrates);
        }

        for (int trackIndex = 0; trackIndex < trackGroupInfos.length; ++trackIndex) {
            // A non-null slot marks a group with more than one track. Only those groups double
            // their final bitrate before the closing checkpoint call.
            if (uncompactedExcludedTrackInfos.get(trackIndex) != null) {
                currentBitrates[trackIndex] *= 2L;
            }
        }

        AdaptiveTrack.addCheckpoints(uncompactedExcludedTrackInfos, currentBitrates);

        ImmutableMapBuilder compactedExcludedTrackInfos = ConstantList.builder();

        EmptyValues excludedTrackInfos;
        // Builds each group's checkpoint list in order, turning null slots into EmptyValues.EMPTY
        // so that index i of the result still matches group i.
        for (int index = 0; index < uncompactedExcludedTrackInfos.size(); ++index) {
            ImmutableMapBuilder builder = (ImmutableMapBuilder) uncompactedExcludedTrackInfos.get(index);
            EmptyValues trackInfos;
            if (builder == null) {
                trackInfos = EmptyValues.EMPTY;
            } else {
                trackInfos = builder.build();
            }

            compactedExcludedTrackInfos.add(trackInfos);
        }

        excludedTrackInfos = compactedExcludedTrackInfos.build();
        BaseTrack[] selections = new BaseTrack[trackGroupInfos.length];

        for (int trackIndex = 0; trackIndex < trackGroupInfos.length; ++trackIndex) {
            GroupSelection trackGroupInfo = trackGroupInfos[trackIndex];
            TrackGroup trackGroup = trackGroupInfo != null ? trackGroupInfo.group : null;
            // Null or empty groups leave a null entry in the returned array.
            if (trackGroupInfo != null && trackGroupInfo.tracks.length != 0) {
                if (trackGroupInfo.tracks.length == 1) {
                    selections[trackIndex] = new FixedTrack(trackGroup, new int[]{trackGroupInfo.tracks[0]}, 0, 1);
                } else {
                    // Only groups with two or more tracks reach here. Each of them had a builder,
                    // so this entry holds its own checkpoints and not EMPTY.
                    ConstantList trackGroupInfoArray = (ConstantList) excludedTrackInfos.get(trackIndex);
                    selections[trackIndex] = new AdaptiveTrack(trackGroup, trackGroupInfo.tracks, trackGroupArray, trackGroupInfoArray);
                }
            }
        }

        return selections;
    }

    @Override
    public float minValue() {
        return 0.0F;
    }

    @Override
    public float valueAt(float f, float f1, long j) {
        return 0.0F;
    }

    /**
     * Gives the memoized depth of a type: 1 plus the largest depth among its generic interfaces
     * and superclass, which come from Reflect.call. An interface starts from at least 1. For
     * example, a class with no interfaces and no superclass gets 1, its subclass gets 2, and a
     * bare interface gets 2. The same hashMap must be passed through the recursion so that each
     * type is computed once.
     */
    public int typeDepth(Object instance, HashMap hashMap) {
        Object object = hashMap.get(instance);
        int depth;
        int interfaceDepth;
        int result;
        if (object != null) {
            depth = (Integer)object;
            result = depth;
        } else {
            interfaceDepth = ((TypeToken) instance).getRawType().isInterface() ? 1 : 0;
            Iterator interfaces = ((Iterable) Reflect.call(instance, "getGenericInterfaces")).iterator();

            while(interfaces.hasNext()) {
                Object next = interfaces.next();
                interfaceDepth = Math.max(interfaceDepth, typeDepth(next, hashMap));
            }

            TypeToken superclass = (TypeToken) Reflect.call(instance, "getGenericSuperclass");
            if (superclass != null) {
                interfaceDepth = Math.max(interfaceDepth, typeDepth(superclass, hashMap));
            }

            result = interfaceDepth + 1;
            hashMap.put(instance, result);
        }

        return result;
    }

    /**
     * Matches the exact MIME string. BinaryMetadataDecoder serves two types, with 0 for the DVB
     * AIT type and 1 for emsg. A null or unmatched type is reported through
     * FragmentLog.reportError and then null is returned.
     */
    public MediaDecoder createDecoder(TrackFormat format) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new BinaryMetadataDecoder(0);
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new BinaryMetadataDecoder(1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                default:
                    break;
            }
        }

        FragmentLog.reportError(TextUtil.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public Transformable transform(Transformable value, TransformContext context) {
        return value;
    }

    @Override
    public long durationFor(float f) {
        return 0L;
    }

    /**
     * Both Retrofit outcomes are ignored, so this instance can be passed wherever a Callback is
     * needed without reacting to the response.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public float valueBetween(float f, float f1) {
        return 0.0F;
    }

    @Override
    public float valueAtTime(long v, float f) {
        return 0.0F;
    }

    /**
     * Kind 10 compares references. Kind 4 never reports equality, not even for the same object.
     * Every other kind uses ObjectUtils.areEqual. The default label sits before case 4, but Java
     * still matches case 4 by value, so its position does not matter.
     */
    public boolean policyEquals(Object a, Object b) {
        boolean result;
        switch(this.policyKind) {
            case 10:
                result = a == b;
                break;
            default:
                result = ObjectUtils.areEqual(a, b);
                break;
            case 4:
                result = false;
        }

        return result;
    }

    @Override
    public boolean isSelected(Item group) {
        return false;
    }

    @Override
    public WindowBounds create(Context context, DensityProvider dp) {
        // Unwrap to the nearest Activity or InputMethodService; without a plain wrapper chain keep the given context
        Context current = context;
        while (true) {
            if (!(current instanceof ContextWrapper)) {
                current = context;
                break;
            }
            if (current instanceof Activity || current instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) current;
            // A wrapper with no base context ends the walk and is kept as is. It then passes the
            // later checks only if it is an Activity, InputMethodService or Application.
            if (wrapper.getBaseContext() == null) {
                break;
            }
            current = wrapper.getBaseContext();
        }

        Rect appBounds;
        if (current instanceof Activity) {
            Activity activity = (Activity) current;

            int sdkInt = Build.VERSION.SDK_INT;
            // Chooses the bounds calculator by API level: one for 30 and above, separate ones for
            // 29 and 28, and a base one below those.
            appBounds = (sdkInt >= 30 ? ModernBoundsCalculator.INSTANCE
                    : sdkInt >= 29 ? LegacyBoundsCalculator.API_29
                    : sdkInt >= 28 ? LegacyBoundsCalculator.API_28
                    : LegacyBoundsCalculator.BASE).computeBounds(activity);

            RectBounds bounds = new RectBounds(appBounds);
            // Density here comes from the activity, while the other branch takes it from the
            // original context.
            float density = dp.density(activity);
            return new WindowBounds(bounds, density);
        } else if (!(current instanceof InputMethodService) && !(current instanceof Application)) {
            FragmentLog.reportError("Must provide a UiContext or Application Context");
            return null;
        } else {
            // For an input method service or an Application, the bounds are the full real size of
            // the default display, starting at 0,0. The window manager is obtained from the
            // original context.
            Object systemService = context.getSystemService("window");
            WindowManager windowManager = (WindowManager) systemService;
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            appBounds = new Rect(0, 0, size.x, size.y);
        }

        float density = dp.density(context);
        return new WindowBounds(appBounds, density);
    }

    /**
     * Requests albums by year, from 1900 up to the current year (Calendar field 1 is YEAR). The
     * empty result is filled later through a mode-3 ResultCallback wrapped in a CallbackAdapter.
     */
    public final ObservableResult fetchByYear() {
        ObservableResult result = new ObservableResult();
        ResultCallback callback = new ResultCallback(3, result, this);
        App.getSubsonicClient(false).getAlbumListClient()
               .getAlbumList2("byYear", 1, 0, 1900, Calendar.getInstance().get(1))
               .enqueue(new CallbackAdapter(12, callback));
        return result;
    }

    @Override
    public String toString() {
        String name;
        // Kinds 4, 5, 10, 12 and 13 have fixed names. Every other kind falls back to Object's
        // class-name-and-hash string.
        switch(this.policyKind) {
            case 4:
                name = "NeverEqualPolicy";
                break;
            case 5:
                name = "NoDeclaredBrand";
                break;
            default:
                name = super.toString();
                break;
            case 10:
                name = "ReferentialEqualityPolicy";
                break;
            case 12:
                name = "Start";
                break;
            case 13:
                name = "StructuralEqualityPolicy";
        }

        return name;
    }

    public boolean isMetadataMime(TrackFormat format) {
        // Accepts exactly the five MIME types that createDecoder handles, so true here means
        // createDecoder returns a decoder and not null.
        String str = format.mimeType;
        return "application/id3".equals(str)
                || "application/x-emsg".equals(str)
                || "application/x-scte35".equals(str)
                || "application/x-icy".equals(str)
                || "application/vnd.dvb.ait".equals(str);
    }
}
