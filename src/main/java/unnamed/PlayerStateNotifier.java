/*
 * Carries one float value to a player or to a session, depending on the entry point used. apply
 * sets the value on the player held by a ControllerHolder. run sends it over a SessionBinder,
 * picking the call by kind; the default kind checks the remote connection's version first.
 */
package unnamed;

import android.os.RemoteException;

public final class PlayerStateNotifier implements RemoteSessionCall, ControllerTask {
    public final int kind;
    public final Object target;
    public final float value;

    public PlayerStateNotifier(Object target, float value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void apply(ClientInfo client) {
        // apply casts target to ControllerHolder while run casts it to SessionConnection, so an
        // instance only works for the entry point its target matches; kind is not read here.
        ControllerHolder wrapper = (ControllerHolder) target;
        wrapper.controller.player.applyValue(value);
    }

    @Override
    public void run(SessionBinder handler, int seq) throws RemoteException {
        switch (kind) {
            case 0: {
                SessionConnection session = (SessionConnection) target;
                handler.sendValue(session.stub, seq, value);
                return;
            }
            case 1: {
                SessionConnection session = (SessionConnection) target;
                handler.sendCompatValue(session.stub, seq, value);
                return;
            }
            default: {
                SessionConnection session = (SessionConnection) target;
                ConnectionInfo state = session.connectionInfo;
                // Throws NullPointerException when the session has no connection info, before any
                // send.
                state.getClass();
                // Version 6 or higher gets the call without the value; a version-5 peer, for
                // example, gets the compat call carrying the value.
                if (state.info.getVersion() >= 6) {
                    handler.sendWithoutValue(session.stub, seq);
                } else {
                    handler.sendCompatValue(session.stub, seq, value);
                }
                return;
            }
        }
    }
}
