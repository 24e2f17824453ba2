/*
 * Static pass-throughs to media3's Util, with a few additions: Guava future mapping, an ASCII
 * decoder for four-character codes, and a bundle check that swaps unreadable extras for an empty
 * bundle. Because each method keeps Util's behaviour, callers share one set of rules for time
 * units, searches and threads.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;

import androidx.media3.common.util.Util;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.nio.charset.StandardCharsets;

/**
 * Media helpers shared by the player and session code, mostly handing on to media3's Util: the
 * device strings, the empty byte array, time conversion, searches, futures and handlers.
 */
public final class FutureUtils {
    private FutureUtils() {}

    public static final String TAG = "Util";
    /** Device, model, manufacturer and SDK level, for logs. */
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;
    /**
     * These are Util.DEVICE, Util.MODEL and Util.MANUFACTURER under other names, and describe the
     * device the app runs on.
     */
    public static final String deviceLabel = Util.DEVICE;
    public static final String LABEL = Util.MODEL;
    public static final String DESCRIPTION = Util.MANUFACTURER;
    /** The shared empty byte array, read under both names. */
    public static final byte[] EOS_BYTES = Util.EMPTY_BYTE_ARRAY;
    /**
     * This is the same zero-length array as EOS_BYTES; nothing can be written into it, so sharing
     * it is harmless.
     */
    public static final byte[] HEADER = EOS_BYTES;

    /**
     * The index of the first element at or above the value (above it unless inclusive); the
     * array length when there is none.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        // stayInBounds is false, which is why a value above every element yields the length. With
        // {10, 20, 30}, 20 inclusive gives 1, 20 exclusive gives 2, and 40 gives 3.
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    public static long usToMs(long timeUs) {
        // Util.usToMs returns C.TIME_UNSET and C.TIME_END_OF_SOURCE unchanged and divides any
        // other value by 1000, so 2500 becomes 2.
        return Util.usToMs(timeUs);
    }

    public static long toMillis(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** The content type (0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other) of a media URI. */
    public static int inferContentType(Uri uri, String mimeType) {
        return Util.inferContentTypeForUriAndMimeType(uri, mimeType);
    }

    /** The four characters of a four-character code such as an MP4 brand. */
    public static String describe(int fourcc) {
        // The highest byte comes first: 0x41424344 gives the bytes 0x41, 0x42, 0x43, 0x44 and so
        // "ABCD". Each cast keeps only the low eight bits of its shift, and a byte above 0x7F
        // decodes to the replacement character.
        byte[] bytes = {(byte) (fourcc >> 24), (byte) (fourcc >> 16), (byte) (fourcc >> 8), (byte) fourcc};
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    /** The future's value mapped by the function, on the thread that completes it. */
    public static ListenableFuture transform(ListenableFuture future, Function function) {
        // If the input is already done, the function runs at once on the caller's thread. Either
        // way it holds up that thread, so it should be quick.
        return Futures.transform(future, function, MoreExecutors.directExecutor());
    }

    /** Runs the runnable at once on the handler's thread, else posts it; false if posting failed. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }

    public static void postTo(Handler handler, Runnable runnable) {
        // Same as postOrRun, but discards whether the runnable was run or posted.
        Util.postOrRun(handler, runnable);
    }

    /** Runs the runnable on the controller's application thread. */
    public static void postTo(tg2 controller, Runnable runnable) {
        Util.postOrRun(controller.f, runnable);
    }

    /** Makes the service a foreground service showing the notification, with its type on API 29+. */
    public static void startForegroundCompat(Service service, int id, Notification notification, int type, String typeName) {
        Util.setForegroundServiceNotification(service, id, notification, type, typeName);
    }

    /** The extras, or an empty bundle when they are null or cannot be unparcelled. */
    public static Bundle sanitizeBundle(Bundle extras) {
        if (extras == null) {
            return Bundle.EMPTY;
        }
        try {
            // isEmpty makes the bundle unparcel its contents, so a bundle holding an unknown or
            // corrupt Parcelable throws here rather than later in the caller.
            extras.isEmpty();
            return extras;
        } catch (BadParcelableException e) {
            return Bundle.EMPTY;
        }
    }

    /** The value kept within min and max. */
    public static long clamp(long value, long min, long max) {
        // Example: clamp(150, 0, 100) is 100 and clamp(-5, 0, 100) is 0.
        return Util.constrainValue(value, min, max);
    }

    /** Closes the stream, ignoring a failure; null is skipped. */
    public static void closeQuietly(java.io.Closeable closeable) {
        Streams.closeQuietly(closeable);
    }
}
