/*
 * Holds a Context and its NotificationManager, plus process-wide static state: a shared
 * NotificationCenter instance, a set of pending ids and a channel id, with lock objects for the
 * instance and for the pending set.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper2 {
    public static final Object instanceLock;
    public static NotificationCenter instance;
    public static final Object pendingLock;
    public static HashSet pendingIds;
    public static String channelId;
    public final Context context;
    public final NotificationManager notificationManager;

    static {
        instanceLock = new Object();
        pendingLock = new Object();
        pendingIds = new HashSet();
    }

    public NotificationHelper2(Context context) {
        this.context = context;
        // "notification" is the system service name for NotificationManager, so the cast holds.
        Object systemService = context.getSystemService("notification");
        this.notificationManager = (NotificationManager) systemService;
    }
}
