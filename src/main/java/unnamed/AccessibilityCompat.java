/*
 * Wraps two platform calls: one marks an accessibility node as a text entry key, the other turns
 * on session tickets for an SSL socket.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;

import javax.net.ssl.SSLSocket;

public abstract class AccessibilityCompat {
    public static void setTextEntryKeyEnabled(AccessibilityNodeInfo info) {
        info.setTextEntryKey(true);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
