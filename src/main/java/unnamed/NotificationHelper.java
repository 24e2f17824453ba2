/*
 * Static wrappers, each around a single platform call, for notification channels, a
 * foreground-service PendingIntent, the sRGB color space and clipping outside a rectangle.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import androidx.media3.session.MediaLibraryService;

public abstract class NotificationHelper {
    public static NotificationChannel getNotificationChannel(NotificationManager notificationManager) {
        // The channel id here must match the one used in createNotificationChannel, or this
        // returns a different channel.
        return notificationManager.getNotificationChannel("default_channel_id");
    }

    public static NotificationChannel createNotificationChannel(String channelName) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW.
        return new NotificationChannel("default_channel_id", channelName, 2);
    }

    public static PendingIntent getForegroundPendingIntent(MediaLibraryService service, int requestCode, Intent intent) {
        // 67108864 is PendingIntent.FLAG_IMMUTABLE, so the receiver cannot fill in or change the
        // intent.
        return PendingIntent.getForegroundService(service, requestCode, intent, 67108864);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void clipCanvasOutside(Canvas canvas, RectF rect) {
        // After this call, later drawing on the canvas appears only outside rect.
        canvas.clipOutRect(rect);
    }
}
