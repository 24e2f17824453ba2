/*
 * Bundles what answering legacy browser clients needs: a helper, a connect handler, a compat stub
 * and one Controllers table of granted commands. The two helper fields hold the same object, and
 * connections, controllers and permissions are one Controllers instance, so a grant recorded
 * through any of them is seen through all. Command checks look up the set granted to a controller;
 * a controller with no entry has nothing granted.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A media library session as legacy browser clients see it: the helper that answers them, the
 * connected controllers and the commands each may send, the handler of connection requests and
 * the compat stub.
 */
public final class BrowserSession {
    public final MediaBrowserHelper browserHelper;
    public final MediaBrowserHelper helper;
    /**
     * The two aliases below point at this object, so all three names read and write the same maps.
     */
    public final Controllers connections = new Controllers();
    public final Controllers controllers = connections;
    public final Controllers permissions = connections;
    public final ConnectHandler callbackHandler;
    public final LegacyStub legacyStub;

    public BrowserSession(MediaBrowserHelper helper, ConnectHandler callbackHandler, LegacyStub legacyStub) {
        this.browserHelper = helper;
        this.helper = helper;
        this.callbackHandler = callbackHandler;
        this.legacyStub = legacyStub;
    }

    /** Answers a controller's connection request. */
    public interface ConnectHandler {
        Object handleConnect(ClientInfo controller);
    }

    /** The connected controllers and the command codes and custom commands granted to each. */
    public static final class Controllers {
        public final Map<ClientInfo, Set<Integer>> codes = new ConcurrentHashMap<>();
        public final Map<ClientInfo, Set<String>> customActions = new ConcurrentHashMap<>();

        public boolean hasCommand(ClientInfo controller, int code) {
            // A controller with no entry falls back to an empty set, so it is denied rather than
            // causing an error.
            return codes.getOrDefault(controller, Collections.emptySet()).contains(code);
        }

        public boolean isAllowed(ClientInfo controller, int code) {
            return hasCommand(controller, code);
        }

        public boolean isCommandCodeAvailable(ClientInfo controller, int code) {
            return hasCommand(controller, code);
        }

        public boolean isCommandAvailable(ClientInfo controller, SessionCommand command) {
            // Code 0 marks a custom command, checked by its action string in customActions; any
            // other code is checked in codes. For example, code 0 with action "x" passes only if
            // "x" is in that controller's set.
            return command.commandCode == 0
                    ? customActions.getOrDefault(controller, Collections.emptySet()).contains(command.customAction)
                    : hasCommand(controller, command.commandCode);
        }
    }
}
