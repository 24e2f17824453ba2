/*
 * Carries a video size to one of two targets, chosen by the constructor used. The constructor
 * taking an EventSource builds kind 0, which fills in a missing width and height on a
 * VideoOutputState's video format. The size-only constructor builds kind 1, which reports the size
 * to a PlayerListener.
 */
package unnamed;

public final class StateApplyAction implements ListenerEvent {
    public final int kind;
    public final VideoDimensions videoSize;

    public StateApplyAction(EventSource eventSource, VideoDimensions videoSize) {
        this.kind = 0;
        this.videoSize = videoSize;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        VideoDimensions videoDimensions = this.videoSize;
        switch (i) {
            case 0:
                VideoOutputState outputState = (VideoOutputState) obj;
                FormatHolder formatHolder = outputState.videoFormat;
                // With no video format yet, there is nothing to patch.
                if (formatHolder == null) {
                    return;
                }
                MediaFormat format = (MediaFormat) formatHolder.format;
                // Only a format whose width is -1 is rebuilt. For example, width -1 with a
                // 1920×1080 size yields a new FormatHolder whose format is 1920×1080, keeping its
                // source and label. A format with a known width stays unchanged.
                if (format.width == -1) {
                    MediaFormatBuilder builder = format.buildUpon();
                    builder.width = videoDimensions.width;
                    builder.height = videoDimensions.height;
                    outputState.videoFormat = new FormatHolder(new MediaFormat(builder), formatHolder.source, (String) formatHolder.label, 7);
                    return;
                }
                return;
            default:
                ((PlayerListener) obj).onVideoSizeChanged(videoDimensions);
                return;
        }
    }

    public StateApplyAction(VideoDimensions videoSize) {
        this.kind = 1;
        this.videoSize = videoSize;
    }
}
