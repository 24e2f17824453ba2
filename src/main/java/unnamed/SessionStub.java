/*
 * Binder that holds a session's connecting and connected controllers; filterCommands passes
 * commands through unchanged.
 */
package unnamed;

import android.os.Binder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The binder through which controllers reach a media session (media3's MediaSessionStub): the
 * controllers still connecting and those connected.
 */
public final class SessionStub extends Binder {
    public final SubscriptionHandle connectedControllers = new SubscriptionHandle();
    /**
     * A synchronized wrapper, so single calls are thread-safe, but iterating it still needs a lock
     * on the set.
     */
    public final Set pendingControllers = Collections.synchronizedSet(new HashSet());

    /**
     * The commands a connecting controller is told about. The stub adds no restriction of its
     * own, so they are the session's.
     */
    public CommandSet filterCommands(CommandSet commands) {
        return commands;
    }
}
