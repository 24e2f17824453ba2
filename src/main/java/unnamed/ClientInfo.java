/*
 * Records one connected controller. Its RemoteInfo and ClientKey are derived once, at
 * construction, from the identity's inner ItemKey.
 */
package unnamed;

import android.os.Bundle;

/**
 * A controller connected to a media session: who it is, its library and interface versions,
 * whether it is trusted, the callback that reaches it and its connection hints.
 */
public final class ClientInfo {
    public final RemoteUserIdentity identity;
    public final int controllerVersion;
    public final int interfaceVersion;
    public final boolean trusted;
    public final ControllerCallback callback;
    public final Bundle connectionHints;
    public final RemoteInfo remote;
    public final ClientKey key;

    public ClientInfo(RemoteUserIdentity identity, int controllerVersion, int interfaceVersion, boolean trusted, ControllerCallback callback, Bundle connectionHints) {
        this.identity = identity;
        this.controllerVersion = controllerVersion;
        this.interfaceVersion = interfaceVersion;
        this.trusted = trusted;
        this.callback = callback;
        this.connectionHints = connectionHints;
        // Both derived objects read the same label, index and version, so they always describe the
        // same remote.
        ItemKey id = identity.identity;
        this.remote = new RemoteInfo(id.label, id.index, id.version);
        // The key leaves out the index, so two connections with the same label and version get
        // equal ClientKeys.
        this.key = new ClientKey(id.label, id.version);
    }
}
