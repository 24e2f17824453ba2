/*
 * Immutable snapshot of a track format. The constructor copies each field from a
 * TrackFormatBuilder in one pass and derives two of them, bitrate and mimeType. toBundle then
 * writes every field to a new Bundle under the KEY_ constants, nesting labels and colour details
 * as sub-bundles and spreading initialization data over indexed keys. Lists and arrays are taken
 * from the builder by reference rather than copied, so a later change to the builder's list shows
 * through in this format.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable description of one media track's format, built from a TrackFormatBuilder, with the
 * Bundle keys it is stored under. Unset numbers are -1, as in Media3's Format.
 */
public final class TrackFormat {
    /**
     * Static fields initialise in textual order, so DEFAULT is built while every KEY_ field is
     * still null; this works because the constructor reads no key. Its values are whatever a fresh
     * TrackFormatBuilder holds.
     */
    public static final TrackFormat DEFAULT = new TrackFormat(new TrackFormatBuilder());
    /**
     * Each key is its number in base 36: 0 gives "0", 9 gives "9", 10 gives "a", 35 gives "z", and
     * 36 (KEY_MAX_SUB_LAYERS) gives "10", the only two-character key. Keys need only be distinct
     * within one format bundle, because the nested label and colour bundles use their own classes'
     * keys.
     */
    public static final String KEY_ID = Integer.toString(0, 36);
    public static final String KEY_LABEL = Integer.toString(1, 36);
    public static final String KEY_LANGUAGE = Integer.toString(2, 36);
    public static final String KEY_SELECTION_FLAGS = Integer.toString(3, 36);
    public static final String KEY_ROLE_FLAGS = Integer.toString(4, 36);
    public static final String KEY_AVERAGE_BITRATE = Integer.toString(5, 36);
    public static final String KEY_PEAK_BITRATE = Integer.toString(6, 36);
    public static final String KEY_CODECS = Integer.toString(7, 36);
    public static final String KEY_CONTAINER_MIME_TYPE = Integer.toString(9, 36);
    public static final String KEY_SAMPLE_MIME_TYPE = Integer.toString(10, 36);
    public static final String KEY_MAX_INPUT_SIZE = Integer.toString(11, 36);
    public static final String KEY_INITIALIZATION_DATA = Integer.toString(12, 36);
    public static final String KEY_DRM_DATA = Integer.toString(13, 36);
    public static final String KEY_SUBSAMPLE_OFFSET_US = Integer.toString(14, 36);
    public static final String KEY_WIDTH = Integer.toString(15, 36);
    public static final String KEY_HEIGHT = Integer.toString(16, 36);
    public static final String KEY_FRAME_RATE = Integer.toString(17, 36);
    public static final String KEY_ROTATION_DEGREES = Integer.toString(18, 36);
    public static final String KEY_PIXEL_WIDTH_HEIGHT_RATIO = Integer.toString(19, 36);
    public static final String KEY_PROJECTION_DATA = Integer.toString(20, 36);
    public static final String KEY_STEREO_MODE = Integer.toString(21, 36);
    public static final String KEY_COLOR_DETAILS = Integer.toString(22, 36);
    public static final String KEY_CHANNEL_COUNT = Integer.toString(23, 36);
    public static final String KEY_SAMPLE_RATE = Integer.toString(24, 36);
    public static final String KEY_PCM_ENCODING = Integer.toString(25, 36);
    public static final String KEY_ENCODER_DELAY = Integer.toString(26, 36);
    public static final String KEY_ENCODER_PADDING = Integer.toString(27, 36);
    public static final String KEY_ACCESSIBILITY_CHANNEL = Integer.toString(28, 36);
    public static final String KEY_CRYPTO_TYPE = Integer.toString(29, 36);
    public static final String KEY_TILE_COUNT_HORIZONTAL = Integer.toString(30, 36);
    public static final String KEY_TILE_COUNT_VERTICAL = Integer.toString(31, 36);
    public static final String KEY_LABELS = Integer.toString(32, 36);
    public static final String KEY_AUXILIARY_TRACK_TYPE = Integer.toString(33, 36);
    public static final String KEY_DECODED_WIDTH = Integer.toString(34, 36);
    public static final String KEY_DECODED_HEIGHT = Integer.toString(35, 36);
    public static final String KEY_MAX_SUB_LAYERS = Integer.toString(36, 36);

    public final String id;
    public final String label;
    /**
     * Holds FormatLabel elements; toBundle casts each one, so an element of any other type fails
     * there with ClassCastException.
     */
    public final List labels;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int auxiliaryTrackType;
    public final int averageBitrate;
    public final int peakBitrate;
    /** The peak bitrate when known, else the average one. */
    public final int bitrate;
    public final String codecs;
    public final String containerMimeType;
    public final String sampleMimeType;
    /** The sample MIME type, which decides the decoder. */
    public final String mimeType;
    public final int maxInputSize;
    /**
     * The elements are byte arrays; toBundle casts each one to byte[].
     */
    public final List initializationData;
    public final DrmData drmData;
    /**
     * The only long field, written with putLong.
     */
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final int decodedWidth;
    public final int decodedHeight;
    /**
     * frameRate and pixelWidthHeightRatio are the two float fields, both written with putFloat.
     */
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorDetails colorDetails;
    public final int maxSubLayers;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int tileCountHorizontal;
    public final int tileCountVertical;
    public final int cryptoType;

    /**
     * Reads each builder field once and without validation, so scalars hold exactly what the
     * builder held at this moment, while lists and arrays stay shared with it.
     */
    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.labels = builder.labels;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.auxiliaryTrackType = builder.auxiliaryTrackType;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        // For example, peak -1 and average 128000 give a bitrate of 128000; peak 320000 gives
        // 320000 whatever the average is; both at -1 leave bitrate at -1.
        this.bitrate = builder.peakBitrate != -1 ? builder.peakBitrate : builder.averageBitrate;
        this.codecs = builder.codecs;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        // mimeType always equals sampleMimeType; containerMimeType plays no part in it.
        this.mimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.initializationData = builder.initializationData;
        this.drmData = builder.drmData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.decodedWidth = builder.decodedWidth;
        this.decodedHeight = builder.decodedHeight;
        this.frameRate = builder.frameRate;
        this.rotationDegrees = builder.rotationDegrees;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.projectionData = builder.projectionData;
        this.stereoMode = builder.stereoMode;
        this.colorDetails = builder.colorDetails;
        this.maxSubLayers = builder.maxSubLayers;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.tileCountHorizontal = builder.tileCountHorizontal;
        this.tileCountVertical = builder.tileCountVertical;
        this.cryptoType = builder.cryptoType;
    }

    /** Writes the format to a Bundle under the KEY_ constants, as BundleDecoder kind 9 reads it back. */
    public Bundle toBundle() {
        // A new Bundle is built on each call, so callers may change the result without touching
        // this format.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        bundle.putString(KEY_LABEL, label);
        // labels is read without a null check, so it must be non-null; an empty list still writes
        // an empty list under KEY_LABELS.
        ArrayList<Bundle> labelBundles = new ArrayList<>(labels.size());
        for (Object item : labels) {
            FormatLabel formatLabel = (FormatLabel) item;
            Bundle labelBundle = new Bundle();
            // A null language leaves the key out of that label's bundle, while value is written
            // even when it is null.
            if (formatLabel.language != null) {
                labelBundle.putString(FormatLabel.KEY_LANGUAGE, formatLabel.language);
            }
            labelBundle.putString(FormatLabel.KEY_VALUE, formatLabel.value);
            labelBundles.add(labelBundle);
        }
        // Bundle is Parcelable, so the label bundles can be stored as a parcelable list.
        bundle.putParcelableArrayList(KEY_LABELS, labelBundles);
        bundle.putString(KEY_LANGUAGE, language);
        // Ints and floats are written whether set or not, so an unset -1 comes back as -1 rather
        // than as a getter's default of 0.
        bundle.putInt(KEY_SELECTION_FLAGS, selectionFlags);
        bundle.putInt(KEY_ROLE_FLAGS, roleFlags);
        bundle.putInt(KEY_AUXILIARY_TRACK_TYPE, auxiliaryTrackType);
        bundle.putInt(KEY_AVERAGE_BITRATE, averageBitrate);
        bundle.putInt(KEY_PEAK_BITRATE, peakBitrate);
        bundle.putString(KEY_CODECS, codecs);
        bundle.putString(KEY_CONTAINER_MIME_TYPE, containerMimeType);
        bundle.putString(KEY_SAMPLE_MIME_TYPE, sampleMimeType);
        bundle.putInt(KEY_MAX_INPUT_SIZE, maxInputSize);
        // A null list writes nothing. Otherwise element i goes under "c_" followed by i in base
        // 36, so index 0 is "c_0" and index 10 is "c_a".
        if (initializationData != null) {
            for (int i = 0; i < initializationData.size(); i++) {
                bundle.putByteArray(KEY_INITIALIZATION_DATA + "_" + Integer.toString(i, 36), (byte[]) initializationData.get(i));
            }
        }
        // putParcelable requires DrmData to be Parcelable; a null drmData is stored as a null
        // value under its key, unlike the colour details below.
        bundle.putParcelable(KEY_DRM_DATA, drmData);
        bundle.putLong(KEY_SUBSAMPLE_OFFSET_US, subsampleOffsetUs);
        bundle.putInt(KEY_WIDTH, width);
        bundle.putInt(KEY_HEIGHT, height);
        bundle.putInt(KEY_DECODED_WIDTH, decodedWidth);
        bundle.putInt(KEY_DECODED_HEIGHT, decodedHeight);
        bundle.putFloat(KEY_FRAME_RATE, frameRate);
        bundle.putInt(KEY_ROTATION_DEGREES, rotationDegrees);
        bundle.putFloat(KEY_PIXEL_WIDTH_HEIGHT_RATIO, pixelWidthHeightRatio);
        bundle.putByteArray(KEY_PROJECTION_DATA, projectionData);
        bundle.putInt(KEY_STEREO_MODE, stereoMode);
        // With no colour details, the key is left out entirely, so a reader finds it missing
        // rather than null.
        if (colorDetails != null) {
            Bundle colorBundle = new Bundle();
            colorBundle.putInt(ColorDetails.KEY_COLOR_SPACE, colorDetails.colorSpace);
            colorBundle.putInt(ColorDetails.KEY_COLOR_RANGE, colorDetails.colorRange);
            colorBundle.putInt(ColorDetails.KEY_COLOR_TRANSFER, colorDetails.colorTransfer);
            colorBundle.putByteArray(ColorDetails.KEY_HDR_STATIC_INFO, colorDetails.hdrStaticInfo);
            colorBundle.putInt(ColorDetails.KEY_LUMA_BITDEPTH, colorDetails.lumaBitdepth);
            colorBundle.putInt(ColorDetails.KEY_CHROMA_BITDEPTH, colorDetails.chromaBitdepth);
            bundle.putBundle(KEY_COLOR_DETAILS, colorBundle);
        }
        bundle.putInt(KEY_MAX_SUB_LAYERS, maxSubLayers);
        bundle.putInt(KEY_CHANNEL_COUNT, channelCount);
        bundle.putInt(KEY_SAMPLE_RATE, sampleRate);
        bundle.putInt(KEY_PCM_ENCODING, pcmEncoding);
        bundle.putInt(KEY_ENCODER_DELAY, encoderDelay);
        bundle.putInt(KEY_ENCODER_PADDING, encoderPadding);
        bundle.putInt(KEY_ACCESSIBILITY_CHANNEL, accessibilityChannel);
        bundle.putInt(KEY_TILE_COUNT_HORIZONTAL, tileCountHorizontal);
        bundle.putInt(KEY_TILE_COUNT_VERTICAL, tileCountVertical);
        bundle.putInt(KEY_CRYPTO_TYPE, cryptoType);
        return bundle;
    }
}
