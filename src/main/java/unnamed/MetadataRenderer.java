/*
 * Renders a metadata track. It reads samples from the source, decodes them, flattens nested
 * entries and delivers each batch to the listener once playback reaches its time. At most one
 * decoded batch waits in pendingOutput. render reads only while nothing is pending and input has
 * not ended. Batches are passed to the listener directly, or through handleMessage on the given
 * looper's thread. Times are stored relative to subsampleOffset, which onStreamChanged sets, so
 * toRelativeTime fails until a stream has been set. The renderer always reports ready and reports
 * ended once input has ended with nothing left pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/**
 * A renderer for metadata.
 */
public final class MetadataRenderer extends RendererBase implements Handler.Callback {

  /**
   * What value of messages that carry a batch for handleMessage to deliver.
   */
  private static final int MSG_INVOKE_RENDERER = 1;

  public final MetadataListener output;
  public final Handler handler;
  public final EqualityPolicy decoderFactory;
  public final MetadataBuffer buffer;

  /**
   * Created in onStreamChanged for the stream's first format; cleared by onDisabled.
   */
  public DecoderSupport decoder;

  public boolean inputEnded;
  public boolean outputEnded;

  /**
   * Offset of the current stream. -9223372036854775807L marks it as unset, which toRelativeTime
   * rejects.
   */
  public long subsampleOffset;
  public MetadataBatch pendingOutput;
  /**
   * Subsample offset from the most recently read format, copied into each buffer before decoding.
   */
  public long streamOffset;

  /**
   * @param output The output.
   * @param outputLooper The looper on whose thread the output is called, or null to call the
   *     output directly from the rendering thread.
   */
  public MetadataRenderer(MetadataListener output, Looper outputLooper) {
    super(5);
    this.output = output;
    if (outputLooper == null) {
      handler = null;
    } else {
      String deviceDescription = PlatformUtil.DEVICE_DESCRIPTION;
      handler = new Handler(outputLooper, /* callback= */ this);
    }
    this.decoderFactory = EqualityPolicy.DEFAULT;
    // A single buffer is reused for source samples and, in flattenEntries, for nested metadata.
    buffer = new MetadataBuffer(1, 0);
    subsampleOffset = -9223372036854775807L;
  }

  @Override
  public String getName() {
    return "MetadataRenderer";
  }

  @Override
  public void onDisabled() {
    pendingOutput = null;
    decoder = null;
    subsampleOffset = -9223372036854775807L;
  }

  @Override
  public void onPositionReset(long positionUs, boolean joining, boolean sourceIsReplacement) {
    pendingOutput = null;
    inputEnded = false;
    outputEnded = false;
  }

  @Override
  public void onStreamChanged(
      TrackFormat[] formats,
      long offsetUs,
      long streamOffsetUs,
      MediaPeriodKey mediaPeriodId) {
    decoder = decoderFactory.createDecoder(formats[0]);
    if (pendingOutput != null) {
      // Re-bases a waiting batch from the old offset to the new one. Example: time 500 with old
      // offset 1000 and new offset 1200 gives 300, which keeps the absolute time of 1500.
      long adjustedTimeUs = pendingOutput.presentationTimeUs + subsampleOffset - streamOffsetUs;
      if (adjustedTimeUs != pendingOutput.presentationTimeUs) {
        pendingOutput = new MetadataBatch(adjustedTimeUs, pendingOutput.entries);
      } else {
        pendingOutput = pendingOutput;
      }
    }
    subsampleOffset = streamOffsetUs;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    boolean renderedFirstFormat = true;
    // The loop repeats only after a batch has been delivered, so several batches that are due all
    // go out in one call.
    while (renderedFirstFormat) {
      if (!inputEnded && pendingOutput == null) {
        buffer.clear();
        FormatSlot formatHolder = this.formatHolder;
        formatHolder.clear();
        // On -4 the filled buffer is examined. On -5 the offset is taken from the newly read
        // format. Any other result changes nothing.
        int result = readSource(formatHolder, buffer, 0);
        if (result == -4) {
          // A buffer carrying flag 4 ends input without being decoded.
          if (buffer.hasFlag(4)) {
            inputEnded = true;
          } else if (buffer.timeUs >= lastResetPosition) {
            buffer.subsampleOffsetUs = streamOffset;
            buffer.flip();
            String deviceDescription = PlatformUtil.DEVICE_DESCRIPTION;
            MetadataBatch metadata =
                decoder.decode(buffer);
            if (metadata != null) {
              ArrayList<MetadataEntry> entries =
                  new ArrayList<>(metadata.entries.length);
              flattenEntries(metadata, entries);
              // Only a batch with at least one flattened entry becomes pending, with its time made
              // relative to the stream offset.
              if (!entries.isEmpty()) {
                pendingOutput = new MetadataBatch(toRelativeTime(buffer.timeUs),
                        entries.toArray(new MetadataEntry[0]));
              }
            }
          }
        } else if (result == -5) {
          TrackFormat format = (TrackFormat) formatHolder.format;
          streamOffset = format.subsampleOffsetUs;
        }
      }
      MetadataBatch output = pendingOutput;
      renderedFirstFormat = false;
      // A batch is delivered once its relative time is not after the current relative position.
      if (output != null && output.presentationTimeUs <= toRelativeTime(positionUs)) {
        if (handler != null) {
          handler.obtainMessage(MSG_INVOKE_RENDERER, output).sendToTarget();
        } else {
          this.output.onMetadata(output);
        }
        // Clearing the pending batch lets the next pass read another sample.
        pendingOutput = null;
        renderedFirstFormat = true;
      }
      // Output ends only after the last pending batch has been delivered.
      if (inputEnded && pendingOutput == null) {
        outputEnded = true;
      }
    }
  }

  @Override
  public boolean isEnded() {
    return outputEnded;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public int supportsFormat(TrackFormat format) {
    if (decoderFactory.supportsFormat(format)) {
      // Supported formats report 4 when cryptoType is 0 and 2 otherwise; unsupported formats
      // report 0.
      return RendererBase.capabilities(
          format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
    } else {
      return RendererBase.capabilities(0, 0, 0, 0);
    }
  }

  public long toRelativeTime(long timeUs) {
    // Both the time and the stream offset must be set, or checkState throws.
    IoUtils.checkState(timeUs != -9223372036854775807L);
    IoUtils.checkState(subsampleOffset != -9223372036854775807L);
    return timeUs - subsampleOffset;
  }

  /**
   * Walks the entries in order. An entry that wraps a supported format is decoded with a new
   * decoder, and its entries are flattened into output at that point, recursing as deep as the
   * wrapping goes. Every other entry is appended as it is. The shared buffer is overwritten for
   * each wrapped entry.
   */
  public void flattenEntries(
      MetadataBatch input, ArrayList<MetadataEntry> output) {
    for (int i = 0; i < input.entries.length; i++) {
      MetadataEntry entry = input.entries[i];
      TrackFormat entryFormat = entry.getWrappedFormat();
      if (entryFormat != null && decoderFactory.supportsFormat(entryFormat)) {
        DecoderSupport nestedDecoder =
            decoderFactory.createDecoder(entryFormat);
        byte[] nestedRawMetadata = input.entries[i].getWrappedBytes();
        buffer.clear();
        buffer.ensureSpace(nestedRawMetadata.length);
        buffer.data.put(nestedRawMetadata);
        buffer.flip();
        MetadataBatch nestedMetadata = nestedDecoder.decode(buffer);
        if (nestedMetadata != null) {
          flattenEntries(nestedMetadata, output);
        }
      } else {
        output.add(entry);
      }
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_INVOKE_RENDERER:
        MetadataBatch metadata = (MetadataBatch) msg.obj;
        output.onMetadata(metadata);
        return true;
      default:
        // Any message other than a batch message is treated as an illegal state.
        BundleDecoder.throwIllegalState();
        return false;
    }
  }
}
