/*
 * Holds every field of a track format as public mutable state; it is filled field by field and
 * then taken over whole by the TrackFormat constructor. The defaults mark values that were never
 * set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Mutable fields of a TrackFormat; new TrackFormat(builder) takes them over. Unset numbers are -1,
 * as in Media3's Format.Builder.
 */
public final class TrackFormatBuilder {
    public String id;
    public String label;
    /**
     * Starts as an empty list rather than null, so readers can iterate it without a null check.
     */
    public List labels = Collections.emptyList();
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int auxiliaryTrackType;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public int maxSubLayers = -1;
    public List initializationData;
    public DrmData drmData;
    /**
     * An unset offset is Long.MAX_VALUE here, not -1 as in the other numeric fields.
     */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public int decodedWidth = -1;
    public int decodedHeight = -1;
    public float frameRate = -1f;
    public int rotationDegrees;
    /**
     * A ratio of 1 means square pixels, the neutral default.
     */
    public float pixelWidthHeightRatio = 1f;
    public byte[] projectionData;
    public int stereoMode = -1;
    public ColorDetails colorDetails;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = -1;
    public int tileCountHorizontal = -1;
    public int tileCountVertical = -1;
    public int cryptoType;
}
