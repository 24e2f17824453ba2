/*
 * Implementers supply all three callbacks; updateDigest writes into a MessageDigest that the
 * caller passes in.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * Callbacks of a registered listener: clearing, digest updates for cache keys, and sources by index.
 */
public interface ListenerSet {
    void onCleared();

    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);

    SourceEntry getSource(int index);
}
