/*
 * Callback that receives one data buffer and its sample metadata per call.
 */
package unnamed;

public interface DataSink {
    void onSample(DataBuffer buffer, SampleMetadata metadata);
}
