/*
 * Shares one java.util.logging Logger, named okio.Okio, for reporting socket and stream failures.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * The logger of socket and stream failures.
 */
public final class SocketLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private SocketLogging() {}
}
