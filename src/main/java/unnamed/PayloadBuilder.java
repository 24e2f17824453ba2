/*
 * Stores each value as its 8 big-endian bytes under its name; a later put with the same name
 * replaces the earlier value.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/** Collects metadata values to put over a payload. */
public final class PayloadBuilder {
    public final Map<String, byte[]> values = new HashMap<>();

    public PayloadBuilder(int unused) {
    }

    public PayloadBuilder put(long value, String name) {
        values.put(name, ByteBuffer.allocate(8).putLong(value).array());
        return this;
    }
}
