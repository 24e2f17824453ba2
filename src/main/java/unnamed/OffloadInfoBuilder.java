/*
 * Collects offload capability flags and turns them into an OffloadSupport. It rejects any set
 * where a sample-rate flag is true while isFormatSupportedForOffload is false.
 */
package unnamed;

public final class OffloadInfoBuilder {
    public boolean isFormatSupportedForOffload;
    public int offloadMode;
    public boolean offloadSampleRateNeedsSync;
    public boolean offloadSampleRateSupported;

    public OffloadInfoBuilder() {
        this.offloadMode = 0;
    }

    public OffloadInfoBuilder(int i) {
    }

    public OffloadSupport build() {
        // In that case reportInvalidState is called and build returns null instead of an object.
        if (!this.isFormatSupportedForOffload && (this.offloadSampleRateSupported || this.offloadSampleRateNeedsSync)) {
            FragmentLog.reportInvalidState("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
            return null;
        }
        return new OffloadSupport(this);
    }
}
