/*
 * Enumerates the five causes a LAN pairing attempt can fail with, one for each step that can fail.
 */
package unnamed;

/**
 * Why pairing with a LAN receiver failed: this device has no TLS identity, the receiver could not
 * be reached, the TLS handshake failed, the receiver is not the one it advertised, or its answer
 * could not be read.
 */
public enum LanFailureReason {
    IDENTITY,
    CONNECT,
    TLS,
    IDENTITY_MISMATCH,
    RESPONSE
}
