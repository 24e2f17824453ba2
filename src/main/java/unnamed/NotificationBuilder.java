/*
 * Gathers a notification's title, text, progress, silence, priority and flags, then builds a
 * Notification through NotificationCompat.Builder for the given channel. The small icon and the
 * flag bits live on a bare Notification instance. setFlag edits that instance's flags, and build
 * copies its icon into the builder and ORs its flags onto the result. Text can be trimmed with
 * limitText before it is set.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's parts in plain fields and builds it through NotificationCompat.
 * Flags set with setFlag (2 ongoing, 8 only alert once, 16 auto cancel) go on the built
 * notification.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * Serves only to hold the small icon and the flag bits that build carries over.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int progressMax;
    public int progress;
    public boolean silent;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts text to at most 5120 characters, the longest a notification keeps. */
    public static CharSequence limitText(CharSequence text) {
        // Example: a 6000-character text keeps its first 5120 characters; null and shorter texts
        // come back unchanged.
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        // Sets or clears the bits of mask without touching the others: setFlag(16, true) then
        // setFlag(2, true) gives 18, and setFlag(16, false) afterwards leaves 2.
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        Notification built = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(notification.icon)
                .setProgress(progressMax, progress, false)
                .setSilent(silent)
                .setPriority(priority)
                .build();
        // ORing keeps any flags the compat builder already set while adding the ones from setFlag;
        // it never clears a flag the builder set.
        built.flags |= notification.flags;
        return built;
    }
}
