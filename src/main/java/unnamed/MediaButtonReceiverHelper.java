/*
 * Holds one PendingIntent flag value, zero, which adds no flags.
 */
package unnamed;

/**
 * PendingIntent flags used for the media button receiver.
 */
public final class MediaButtonReceiverHelper {
    public static final int DEFAULT_FLAGS = 0;
}
