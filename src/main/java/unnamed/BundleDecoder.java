/*
 * Converts player state between Bundle form and objects, with the conversion chosen by the kind
 * given at construction. In apply, kind 11 writes a TrackGroupState to a Bundle and the default
 * kind reads one back with the same keys. Kind 10 returns a TrackGroupInfo's id, kind 9 rebuilds a
 * TrackFormat, kind 8 a TimelinePeriod and kind 7 a TimelineWindow. Most missing keys fall back to
 * defaults or empty arrays, so partial bundles still decode. onPreferenceChange uses the same kind
 * either to check a string or to store a boolean setting, and the static helpers only throw.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.preference.Preference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;

public final class BundleDecoder implements ValueFunction, HostEventListener, ResultConsumer, PreferenceChangeHandler {
    /**
     * Selects the branch used by apply and onPreferenceChange, so one instance serves only one
     * conversion.
     */
    public final int kind;

    public BundleDecoder(final int kind) {
        this.kind = kind;
    }

    /**
     * Each helper throws and none returns normally, so callers can rely on the call ending the
     * current path.
     */
    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * Concatenates the three values with no separator; for example ("a", 1, "b") gives the message
     * a1b.
     */
    public static void throwIllegalArgument(final Object first, final Object second, final Object third) {
        throw new IllegalArgumentException("" + first + second + third);
    }

    /**
     * Throws a checked IOException from a method that declares none by passing it through
     * rethrowUnchecked; the message is message followed by value.
     */
    public static void throwIoException(final Object value, final String message) {
        throw BundleDecoder.<RuntimeException>rethrowUnchecked(new IOException(new StringBuilder(message).append(value).toString()));
    }

    public static void throwIllegalArgumentWithFloat(final String message, final float value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalArgumentWithValues(final String message, final Object first, final Object second, final Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public void onEvent(final WindowHost p0) {
    }

    @Override
    public Object apply(final Object p0) {
        switch (this.kind) {
            default: {
                // Default kind is the inverse of kind 11 and reads the same four keys.
                final Bundle bundle = (Bundle)p0;
                final Bundle groupBundle = bundle.getBundle(TrackGroupState.KEY_GROUP);
                // Fails with NullPointerException when the group entry is missing, because the
                // group is the one field with no fallback.
                groupBundle.getClass();
                final TrackGroupInfo group = TrackGroupInfo.fromBundle(groupBundle);
                final int[] supportArray = bundle.getIntArray(TrackGroupState.KEY_TRACK_SUPPORT);
                final int length = group.length;
                // Absent arrays are replaced by zero-filled ones sized to the group. For example,
                // a group of length 3 with no support array gets {0, 0, 0}, and with no selection
                // array it gets three false entries. Arrays present in the bundle are used as they
                // are, without a length check.
                final int[] emptySupport = new int[length];
                final int[] trackSupport = supportArray == null ? emptySupport : supportArray;
                final boolean[] selectedArray = bundle.getBooleanArray(TrackGroupState.KEY_TRACK_SELECTED);
                final boolean[] emptySelected = new boolean[length];
                final boolean[] trackSelected = selectedArray == null ? emptySelected : selectedArray;
                // A missing adaptive flag reads as false.
                final boolean adaptiveSupported = bundle.getBoolean(TrackGroupState.KEY_ADAPTIVE_SUPPORTED, false);
                return new TrackGroupState(group, adaptiveSupported, trackSupport, trackSelected);
            }
            case 11: {
                final TrackGroupState state = (TrackGroupState)p0;
                // Rejects a null state with NullPointerException before anything is written.
                state.getClass();
                // Writes every field under the keys the default kind reads, so the default kind
                // can decode this bundle back.
                final Bundle bundle5 = new Bundle();
                bundle5.putBundle(TrackGroupState.KEY_GROUP, state.group.toBundle());
                bundle5.putIntArray(TrackGroupState.KEY_TRACK_SUPPORT, state.trackSupport);
                bundle5.putBooleanArray(TrackGroupState.KEY_TRACK_SELECTED, state.trackSelected);
                bundle5.putBoolean(TrackGroupState.KEY_ADAPTIVE_SUPPORTED, state.adaptiveSupported);
                return bundle5;
            }
            case 10: {
                // Kind 10 returns the group's id field unchanged.
                return ((TrackGroupInfo)p0).id;
            }
            case 9: {
                final Bundle bundle = (Bundle)p0;
                final TrackFormat defaults = TrackFormat.DEFAULT;
                final TrackFormatBuilder builder = new TrackFormatBuilder();
                // Sets the class loader before any parcelable, such as the label bundles or DRM
                // data, is read, so those classes can be unmarshalled.
                if (bundle != null) {
                    final ClassLoader classLoader = LoaderAnchor.class.getClassLoader();
                    final String deviceInfo = FutureUtils.DEVICE_INFO;
                    bundle.setClassLoader(classLoader);
                }
                // String fields take the DEFAULT format's value when their key is absent; a key
                // present with a null value gives the same result.
                final String id = bundle.getString(TrackFormat.KEY_ID);
                final String defaultId = defaults.id;
                builder.id = id == null ? defaultId : id;
                final String label = bundle.getString(TrackFormat.KEY_LABEL);
                final String defaultLabel = defaults.label;
                builder.label = label == null ? defaultLabel : label;
                // A missing label list gives an empty list. Each label bundle must hold a value
                // string or requireNonNull throws, while its language may be null.
                final List labelBundles = bundle.getParcelableArrayList(TrackFormat.KEY_LABELS);
                ArrayFrozenList labels;
                if (labelBundles == null) {
                    labels = ArrayFrozenList.EMPTY;
                }
                else {
                    final FrozenListBuilder labelsBuilder = FrozenList.builder();
                    for (int i = 0; i < labelBundles.size(); ++i) {
                        final BaseBundle labelBundle = (Bundle)labelBundles.get(i);
                        labelBundle.getClass();
                        labelsBuilder.add(new FormatLabel(labelBundle.getString(FormatLabel.KEY_LANGUAGE), Objects.requireNonNull(labelBundle.getString(FormatLabel.KEY_VALUE))));
                    }
                    labels = labelsBuilder.build();
                }
                builder.labels = FrozenList.copyOf(labels);
                final String language = bundle.getString(TrackFormat.KEY_LANGUAGE);
                final String defaultLanguage = defaults.language;
                builder.language = language == null ? defaultLanguage : language;
                // Integer fields use getInt's default argument, so an absent key yields the
                // DEFAULT format's value.
                builder.selectionFlags = bundle.getInt(TrackFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(TrackFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
                builder.auxiliaryTrackType = bundle.getInt(TrackFormat.KEY_AUXILIARY_TRACK_TYPE, defaults.auxiliaryTrackType);
                builder.averageBitrate = bundle.getInt(TrackFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(TrackFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
                final String codecs = bundle.getString(TrackFormat.KEY_CODECS);
                final String defaultCodecs = defaults.codecs;
                builder.codecs = codecs == null ? defaultCodecs : codecs;
                final String containerMimeType = bundle.getString(TrackFormat.KEY_CONTAINER_MIME_TYPE);
                final String defaultContainerMimeType = defaults.containerMimeType;
                // Both mime types are normalized after the default is applied, so a default value
                // also passes through normalizeMimeType.
                builder.containerMimeType = MimeTypeHelper.normalizeMimeType(containerMimeType == null ? defaultContainerMimeType : containerMimeType);
                final String sampleMimeType = bundle.getString(TrackFormat.KEY_SAMPLE_MIME_TYPE);
                final String defaultSampleMimeType = defaults.sampleMimeType;
                builder.sampleMimeType = MimeTypeHelper.normalizeMimeType(sampleMimeType == null ? defaultSampleMimeType : sampleMimeType);
                builder.maxInputSize = bundle.getInt(TrackFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                final ArrayList initializationData = new ArrayList<>();
                int chunkIndex = 0;
                // Initialization data is stored as numbered byte arrays until the first missing key.
                while (true) {
                    // Chunk keys number from 0 in base 36: index 0 reads suffix _0, 9 reads _9, 10
                    // reads _a and 36 reads _10. A gap therefore stops the read and drops every
                    // later chunk.
                    final byte[] chunk = bundle.getByteArray(TrackFormat.KEY_INITIALIZATION_DATA + "_" + Integer.toString(chunkIndex, 36));
                    if (chunk == null) {
                        builder.initializationData = initializationData;
                        // DRM data has no default and stays null when absent.
                        builder.drmData = (DrmData)bundle.getParcelable(TrackFormat.KEY_DRM_DATA);
                        // The subsample offset keeps the DEFAULT format's long value when absent.
                        builder.subsampleOffsetUs = bundle.getLong(TrackFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                        builder.width = bundle.getInt(TrackFormat.KEY_WIDTH, defaults.width);
                        builder.height = bundle.getInt(TrackFormat.KEY_HEIGHT, defaults.height);
                        builder.decodedWidth = bundle.getInt(TrackFormat.KEY_DECODED_WIDTH, defaults.decodedWidth);
                        builder.decodedHeight = bundle.getInt(TrackFormat.KEY_DECODED_HEIGHT, defaults.decodedHeight);
                        builder.frameRate = bundle.getFloat(TrackFormat.KEY_FRAME_RATE, defaults.frameRate);
                        builder.rotationDegrees = bundle.getInt(TrackFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
                        builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                        // Projection data is also copied without a default, so an absent key sets
                        // it to null.
                        builder.projectionData = bundle.getByteArray(TrackFormat.KEY_PROJECTION_DATA);
                        builder.stereoMode = bundle.getInt(TrackFormat.KEY_STEREO_MODE, defaults.stereoMode);
                        builder.maxSubLayers = bundle.getInt(TrackFormat.KEY_MAX_SUB_LAYERS, defaults.maxSubLayers);
                        // Color details are built only when their sub-bundle exists. Inside it,
                        // every missing int becomes -1 and missing HDR info becomes null; without
                        // the sub-bundle the builder's own value is kept.
                        final Bundle colorBundle = bundle.getBundle(TrackFormat.KEY_COLOR_DETAILS);
                        if (colorBundle != null) {
                            builder.colorDetails = new ColorDetails(colorBundle.getInt(ColorDetails.KEY_COLOR_SPACE, -1), colorBundle.getInt(ColorDetails.KEY_COLOR_RANGE, -1),
                                    colorBundle.getInt(ColorDetails.KEY_COLOR_TRANSFER, -1), colorBundle.getByteArray(ColorDetails.KEY_HDR_STATIC_INFO),
                                    colorBundle.getInt(ColorDetails.KEY_LUMA_BITDEPTH, -1), colorBundle.getInt(ColorDetails.KEY_CHROMA_BITDEPTH, -1));
                        }
                        builder.channelCount = bundle.getInt(TrackFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
                        builder.sampleRate = bundle.getInt(TrackFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
                        builder.pcmEncoding = bundle.getInt(TrackFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
                        builder.encoderDelay = bundle.getInt(TrackFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
                        builder.encoderPadding = bundle.getInt(TrackFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
                        builder.accessibilityChannel = bundle.getInt(TrackFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                        builder.tileCountHorizontal = bundle.getInt(TrackFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                        builder.tileCountVertical = bundle.getInt(TrackFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                        builder.cryptoType = bundle.getInt(TrackFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
                        // The loop only ends through this return, after the first missing chunk
                        // key.
                        return new TrackFormat(builder);
                    }
                    initializationData.add(chunk);
                    ++chunkIndex;
                }
            }
            case 8: {
                final Bundle bundle7 = (Bundle)p0;
                final int windowIndex = bundle7.getInt(TimelinePeriod.KEY_WINDOW_INDEX, 0);
                // Only the duration uses a non-zero fallback; index, position and placeholder fall
                // back to 0, 0 and false.
                final long durationUs = bundle7.getLong(TimelinePeriod.KEY_DURATION_US, -9223372036854775807L);
                final long positionInWindowUs = bundle7.getLong(TimelinePeriod.KEY_POSITION_IN_WINDOW_US, 0L);
                final boolean isPlaceholder = bundle7.getBoolean(TimelinePeriod.KEY_IS_PLACEHOLDER, false);
                // Without an ad sub-bundle the period uses AdPlaybackInfo.NONE instead of building
                // groups.
                final Bundle adBundle = bundle7.getBundle(TimelinePeriod.KEY_AD_PLAYBACK_INFO);
                AdPlaybackInfo adPlaybackInfo;
                if (adBundle != null) {
                    final ArrayList groupBundles = adBundle.getParcelableArrayList(AdPlaybackInfo.KEY_AD_GROUPS);
                    AdGroupInfo[] groups;
                    // A missing group list yields zero groups rather than failing.
                    if (groupBundles == null) {
                        groups = new AdGroupInfo[0];
                    }
                    else {
                        groups = new AdGroupInfo[groupBundles.size()];
                        for (int groupIndex = 0; groupIndex < groupBundles.size(); ++groupIndex) {
                            final Bundle groupBundle = (Bundle)groupBundles.get(groupIndex);
                            // Group scalar fields are read without explicit defaults, so absent
                            // keys give 0 or false.
                            final long timeUs = groupBundle.getLong(AdGroupInfo.KEY_TIME_US);
                            final int count = groupBundle.getInt(AdGroupInfo.KEY_COUNT);
                            final int originalCount = groupBundle.getInt(AdGroupInfo.KEY_ORIGINAL_COUNT);
                            final ArrayList uris = groupBundle.getParcelableArrayList(AdGroupInfo.KEY_URIS);
                            final ArrayList itemBundles = groupBundle.getParcelableArrayList(AdGroupInfo.KEY_MEDIA_ITEMS);
                            int[] states = groupBundle.getIntArray(AdGroupInfo.KEY_STATES);
                            final long[] durationsUs = groupBundle.getLongArray(AdGroupInfo.KEY_DURATIONS_US);
                            final long contentResumeOffsetUs = groupBundle.getLong(AdGroupInfo.KEY_CONTENT_RESUME_OFFSET_US);
                            final boolean isServerSideInserted = groupBundle.getBoolean(AdGroupInfo.KEY_IS_SERVER_SIDE_INSERTED);
                            final ArrayList ids = groupBundle.getStringArrayList(AdGroupInfo.KEY_IDS);
                            final List segmentBundles = groupBundle.getParcelableArrayList(AdGroupInfo.KEY_SEGMENTS);
                            final boolean isPlaceholderGroup = groupBundle.getBoolean(AdGroupInfo.KEY_IS_PLACEHOLDER);
                            // Absent state, duration and id arrays become empty arrays, so each
                            // group always receives non-null arrays.
                            if (states == null) {
                                states = new int[0];
                            }
                            MediaEntry[] mediaEntries;
                            // Media entries prefer full item bundles, and bare URIs are turned
                            // into entries only when those are absent. With neither, the group has
                            // no entries. Null elements stay null at the same position.
                            if (itemBundles != null) {
                                mediaEntries = new MediaEntry[itemBundles.size()];
                                for (int i = 0; i < itemBundles.size(); ++i) {
                                    final Bundle itemBundle = (Bundle)itemBundles.get(i);
                                    mediaEntries[i] = itemBundle == null ? null : MediaEntry.fromBundle(itemBundle);
                                }
                            }
                            else if (uris != null) {
                                mediaEntries = new MediaEntry[uris.size()];
                                for (int j = 0; j < uris.size(); ++j) {
                                    final Uri uri = (Uri)uris.get(j);
                                    MediaEntry mediaEntry;
                                    if (uri == null) {
                                        mediaEntry = null;
                                    }
                                    else {
                                        // Each URI becomes a minimal entry with an empty id and
                                        // default clipping, live and request settings, wrapping
                                        // the URI in its local settings.
                                        final MediaEntry empty = MediaEntry.EMPTY;
                                        final ClippingBuilder clippingBuilder = new ClippingBuilder();
                                        final DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder();
                                        final List streamKeys = Collections.EMPTY_LIST;
                                        final ArrayFrozenList subtitles = ArrayFrozenList.EMPTY;
                                        final LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
                                        final RequestInfo requestInfo = RequestInfo.EMPTY;
                                        // The DRM builder is freshly created here, so both this
                                        // check and the scheme test below see its initial fields.
                                        Checks.checkState((Uri)drmBuilder.licenseUri == null || (UUID)drmBuilder.scheme != null);
                                        // DrmSettings are built only when the builder has a
                                        // scheme; otherwise the local settings carry null DRM.
                                        final LocalSettings localSettings = new LocalSettings(uri, null, (UUID)drmBuilder.scheme != null ? new DrmSettings(drmBuilder) : null, null,
                                                streamKeys, null, subtitles, -9223372036854775807L);
                                        final ClippingSettings clippingSettings = new ClippingSettings(clippingBuilder);
                                        final LiveSettings liveSettings = new LiveSettings(liveBuilder);
                                        final MediaDetails mediaDetails = MediaDetails.EMPTY;
                                        mediaEntry = new MediaEntry("", clippingSettings, localSettings, liveSettings, mediaDetails, requestInfo);
                                    }
                                    mediaEntries[j] = mediaEntry;
                                }
                            }
                            else {
                                mediaEntries = new MediaEntry[0];
                            }
                            final long[] durations = durationsUs == null ? new long[0] : durationsUs;
                            String[] idArray = new String[0];
                            if (ids != null) {
                                // toArray takes its element type from the empty array, so the
                                // result is a String array sized to the list.
                                idArray = (String[])ids.toArray(idArray);
                            }
                            AdSegment[] segments;
                            if (segmentBundles == null) {
                                segments = new AdSegment[0];
                            }
                            else {
                                segments = new AdSegment[segmentBundles.size()];
                                for (int k = 0; k < segmentBundles.size(); ++k) {
                                    final BaseBundle segmentBundle = (Bundle)segmentBundles.get(k);
                                    // Null segment bundles keep a null slot, the same way null
                                    // media items are handled.
                                    segments[k] = segmentBundle == null ? null
                                            : new AdSegment(segmentBundle.getLong(AdSegment.KEY_START_TIME), segmentBundle.getLong(AdSegment.KEY_END_TIME),
                                            segmentBundle.getString(AdSegment.KEY_LABEL));
                                }
                            }
                            groups[groupIndex] = new AdGroupInfo(timeUs, count, originalCount, states, mediaEntries, durations, contentResumeOffsetUs, isServerSideInserted, idArray, segments, isPlaceholderGroup);
                        }
                    }
                    // Absent totals default to resume position 0 and no removed groups.
                    final long adResumePositionUs = adBundle.getLong(AdPlaybackInfo.KEY_AD_RESUME_POSITION_US, 0L);
                    final long contentDurationUs = adBundle.getLong(AdPlaybackInfo.KEY_CONTENT_DURATION_US, -9223372036854775807L);
                    final int removedAdGroupCount = adBundle.getInt(AdPlaybackInfo.KEY_REMOVED_AD_GROUP_COUNT, 0);
                    adPlaybackInfo = new AdPlaybackInfo(groups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
                }
                else {
                    adPlaybackInfo = AdPlaybackInfo.NONE;
                }
                final TimelinePeriod period = new TimelinePeriod();
                // The period's first two identifiers are passed as null, since the bundle carries
                // none.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackInfo, isPlaceholder);
                return period;
            }
            case 7: {
                final Bundle bundle11 = (Bundle)p0;
                // A missing media item falls back to MediaEntry.EMPTY, while missing live settings
                // stay null.
                final Bundle bundle12 = bundle11.getBundle(TimelineWindow.KEY_MEDIA_ITEM);
                MediaEntry mediaEntry;
                if (bundle12 != null) {
                    mediaEntry = MediaEntry.fromBundle(bundle12);
                }
                else {
                    mediaEntry = MediaEntry.EMPTY;
                }
                // The three start and offset times share the same fallback when absent, and the
                // flags default to false.
                final long presentationStartTimeMs = bundle11.getLong(TimelineWindow.KEY_PRESENTATION_START_TIME_MS, -9223372036854775807L);
                final long windowStartTimeMs = bundle11.getLong(TimelineWindow.KEY_WINDOW_START_TIME_MS, -9223372036854775807L);
                final long elapsedRealtimeEpochOffsetMs = bundle11.getLong(TimelineWindow.KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
                final boolean isDynamic = bundle11.getBoolean(TimelineWindow.KEY_IS_DYNAMIC, false);
                final boolean isLive = bundle11.getBoolean(TimelineWindow.KEY_IS_LIVE, false);
                final Bundle bundle13 = bundle11.getBundle(TimelineWindow.KEY_LIVE_SETTINGS);
                LiveSettings liveSettings;
                if (bundle13 != null) {
                    liveSettings = LiveSettings.fromBundle(bundle13);
                }
                else {
                    liveSettings = null;
                }
                final boolean isPlaceholder = bundle11.getBoolean(TimelineWindow.KEY_IS_PLACEHOLDER, false);
                // Period indexes and positions default to 0, while the duration uses the same
                // fallback as the start times.
                final long defaultPositionUs = bundle11.getLong(TimelineWindow.KEY_DEFAULT_POSITION_US, 0L);
                final long durationUs = bundle11.getLong(TimelineWindow.KEY_DURATION_US, -9223372036854775807L);
                final int firstPeriodIndex = bundle11.getInt(TimelineWindow.KEY_FIRST_PERIOD_INDEX, 0);
                final int lastPeriodIndex = bundle11.getInt(TimelineWindow.KEY_LAST_PERIOD_INDEX, 0);
                final long positionInFirstPeriodUs = bundle11.getLong(TimelineWindow.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
                final TimelineWindow timelineWindow = new TimelineWindow();
                // The window gets the shared PLACEHOLDER_UID and a null third argument instead of
                // values read from the bundle.
                timelineWindow.set(TimelineWindow.PLACEHOLDER_UID, mediaEntry, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isDynamic, isLive, liveSettings, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // The placeholder flag is not among set's arguments here, so it is assigned
                // afterwards.
                timelineWindow.isPlaceholder = isPlaceholder;
                return timelineWindow;
            }
        }
    }

    @Override
    public void consume(final Object p0) {
        // Only casts the value: a non-CallbackResult argument throws ClassCastException, and
        // nothing else happens.
        final CallbackResult result = (CallbackResult)p0;
    }

    @Override
    public boolean onPreferenceChange(final Preference preference, final Object o) {
        switch (this.kind) {
            default: {
                // The default kind stores Boolean values under the auto_download_lyrics key.
                // Values of other types are not stored, but the change is still accepted.
                if (o instanceof Boolean) {
                    PreferenceReader.putBoolean("auto_download_lyrics", (Boolean)o);
                    return true;
                }
                return true;
            }
            case 0: {
                // Kind 0 accepts only a non-empty string: null or an empty string returns false,
                // while x returns true. A non-String value throws ClassCastException.
                final String s = (String)o;
                return (s != null && !s.isEmpty());
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged while callers can
        // still write throw in front of the call.
        throw (T) thrown;
    }
}
