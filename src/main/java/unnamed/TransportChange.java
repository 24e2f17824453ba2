/*
 * An immutable record pairing a transport code with the elapsed-realtime moment it changed, both
 * set when constructed.
 */
package unnamed;

/** A change of the network transport (1 Wi-Fi, 0 cellular) and when it happened (elapsed realtime). */
public final class TransportChange {
    public final int transport;
    public final long elapsedRealtime;

    public TransportChange(int transport, long elapsedRealtime) {
        this.transport = transport;
        this.elapsedRealtime = elapsedRealtime;
    }
}
