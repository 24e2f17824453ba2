/*
 * Adapts TLS sockets to the Conscrypt provider. It recognises Conscrypt sockets, reads the
 * negotiated application protocol from them, and turns on session tickets and sets the ALPN
 * protocol list. Sockets that Conscrypt does not claim are left untouched, and the protocol query
 * returns null for them.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements TlsSocketAdapter {
    public static final ConscryptCompanion INSTANCE = new ConscryptCompanion();

    @Override  // unnamed.TlsSocketAdapter
    public final boolean isConscryptSocket(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override  // unnamed.TlsSocketAdapter
    public final String getSelectedProtocol(SSLSocket socket) {
        if (isConscryptSocket(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override  // unnamed.TlsSocketAdapter
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        if (isConscryptSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            TlsPlatform companion = TlsPlatform.COMPANION;
            // Protocols are turned into their ALPN names by the shared helper before being set as
            // an array.
            Conscrypt.setApplicationProtocols(socket, (String[]) KeyCodeConverter.alpnNames(protocols).toArray(new String[0]));
        }
    }

    @Override  // unnamed.TlsSocketAdapter
    public final boolean isSupported() {
        // Support comes from a shared availability flag, not from any particular socket.
        return ConscryptSupport.AVAILABLE;
    }
}
