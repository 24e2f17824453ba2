/*
 * Wraps an X509KeyManager so that alias selection always names ALIAS, in both client and server
 * roles, while the certificate chain and private key still come from the wrapped manager.
 */
package unnamed;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import javax.net.ssl.X509KeyManager;

/**
 * A key manager that always presents the app's LAN TLS identity ("tempus-lan-v1") and hands everything else to the wrapped manager.
 */
public final class KeyManagerWrapper implements X509KeyManager {
    public static final String ALIAS = "tempus-lan-v1";
    public final X509KeyManager delegate;

    public KeyManagerWrapper(X509KeyManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        // Key type and issuers are ignored, so the same alias is offered for every request.
        return new String[]{ALIAS};
    }

    @Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        return ALIAS;
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return new String[]{ALIAS};
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return ALIAS;
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        // The alias is passed on unchanged, so the wrapped manager must hold an entry under ALIAS,
        // or the handshake gets a null chain or key.
        return this.delegate.getCertificateChain(alias);
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        return this.delegate.getPrivateKey(alias);
    }
}
