/*
 * An immutable value holding what a LAN receiver returned from a pairing handshake; all three
 * fields are set once in the constructor.
 */
package unnamed;

/**
 * A LAN receiver's answer to pairing: its id (its certificate fingerprint), whether it trusts this
 * device, and the pairing code that both devices show.
 */
public final class HandshakeResponse {
    public final String receiverId;
    public final boolean trusted;
    public final String pairingCode;

    public HandshakeResponse(String receiverId, boolean trusted, String pairingCode) {
        this.receiverId = receiverId;
        this.trusted = trusted;
        this.pairingCode = pairingCode;
    }
}
