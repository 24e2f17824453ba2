/*
 * Bundles stateless UI and media helpers. Two shared constants. Padding and casing helpers. A
 * lifecycle binding whose returned disposable undoes it. A caption dispatcher that keeps a
 * buffer's position in step with what it consumed. Content-provider reads that turn a missing row,
 * a null column or a provider failure into null or a fallback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.TrackOutput;

import java.util.Locale;

/**
 * Shared UI values and helpers: the empty modifier, the fill-max-size element, uniform padding,
 * invariant upper-casing, and binding a view host to a lifecycle.
 */
public final class KeyCodeConverter {
    public static final EmptyModifier DEFAULT = EmptyModifier.INSTANCE;
    public static final AlphaNode base = new AlphaNode(FillDirection.Both);

    private KeyCodeConverter() {}

    /** The same padding on all four sides. */
    public static ContentPadding create(int paddingDp) {
        // create(8) gives 8 on all four sides.
        return new ContentPadding(paddingDp, paddingDp, paddingDp, paddingDp);
    }

    public static String toUpperInvariant(String text) {
        // Locale.US keeps the result independent of the device locale; under a Turkish locale "i"
        // still becomes "I", not a dotted capital.
        return text.toUpperCase(Locale.US);
    }

    /**
     * Disposes the host's composition when the lifecycle is destroyed; returns the disposable that
     * removes the observer again.
     */
    public static ViewAttachDisposable bind(ViewHost host, Lifecycle lifecycle) {
        LifecycleEventObserver observer = (source, event) -> {
            // Only ON_DESTROY acts; every other event is ignored.
            if (event == Lifecycle.Event.ON_DESTROY) {
                host.disposeComposition();
            }
        };
        lifecycle.addObserver(observer);
        // The same observer instance is captured, so calling the disposable removes exactly what
        // was added.
        return () -> lifecycle.removeObserver(observer);
    }

    /**
     * Hands the SEI messages of the buffer, from its position, to the outputs as caption samples at
     * positionUs (media3's CeaUtil).
     */
    public static void dispatch(long positionUs, ByteBuffer2 buffer, TrackOutput[] outputs) {
        // The view stops at limit, so bytes past it are never read.
        ParsableByteArray bytes = new ParsableByteArray(buffer.data, buffer.limit);
        bytes.setPosition(buffer.position);
        CeaUtil.consume(positionUs, bytes, outputs);
        // The buffer's position is moved past what CeaUtil consumed, so a later call resumes after
        // it.
        buffer.position = bytes.getPosition();
    }

    /** A text column of a content URI (a document's), or null when it has none. */
    public static String queryString(Context context, Uri uri, String column) {
        // Try-with-resources closes the cursor; a null cursor is allowed there and simply skips
        // the close.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A number column of a content URI, or fallback when it has none. */
    public static long queryLong(Context context, Uri uri, String column, long fallback) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            // Same rules as queryString, with fallback in place of null.
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
