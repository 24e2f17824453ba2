/*
 * Static helpers for modifiers, composition locals, content queries and caption parsing; the
 * caption methods wrap a cb3 in a ParsableByteArray, let CeaUtil read it, then copy the reader's
 * position back.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;

/**
 * Layout modifier, composition local and content helpers.
 */
public final class uv {
    /**
     * Shared fill modifier with fraction 1, created once.
     */
    public static final x51 i = new x51(1.0F);

    private uv() {}

    /** A square size of the given dp. */
    public static au2 N(float size) {
        // The one size value goes into all four v83 fields.
        return xt2.a.c(new v83(size, size, size, size));
    }

    /** A height of the given dp. */
    public static au2 B(float height) {
        return xt2.a.c(new v83(0.0F, height, 0.0F, 0.0F));
    }

    /** Horizontal and vertical padding; mask bit 1 takes vertical as 0, bit 2... as given. */
    public static au2 I(x51 modifier, float horizontal, float vertical, int mask) {
        // The bit value 2 in mask zeroes vertical: I(m, 8, 4, 2) yields v83(8, 0, 8, 0), while
        // mask 0 keeps v83(8, 4, 8, 4).
        float v = (mask & 2) != 0 ? 0.0F : vertical;
        return modifier.c(new v83(horizontal, v, horizontal, v));
    }

    /** Padding with only a bottom value; mask 5 means start and top default to 0. */
    public static v83 c(int mask, float bottom) {
        return new v83(0.0F, 0.0F, 0.0F, bottom);
    }

    /** The value of the local in the given locals; an ll4 falls back to its default. */
    public static Object M(kc3 locals, Object local) {
        // The cast sends ll4 keys to the get overload that takes an ll4; any other key goes to the
        // overload that takes an Object.
        return local instanceof ll4 ? locals.get((ll4) local) : locals.get(local);
    }

    /** The text of column of the content URI's first row, or null. */
    public static String L(Context context, Uri uri, String column) {
        // try-with-resources closes the cursor on every path and skips the close when query
        // returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            // Column index 0 is the only column, because the projection names just that one.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Reads the closed captions in an SEI payload and writes them to the outputs. */
    public static void q(long presentationTimeUs, cb3 seiBuffer, fw4[] outputs) {
        ParsableByteArray buffer = asParsable(seiBuffer);
        CeaUtil.consume(presentationTimeUs, buffer, outputs);
        // Writing the position back lets the caller's buffer advance past the bytes CeaUtil
        // consumed.
        seiBuffer.position = buffer.getPosition();
    }

    /** Writes the cc_data of a user-data payload to the outputs. */
    public static void r(long presentationTimeUs, cb3 ccDataBuffer, fw4[] outputs) {
        ParsableByteArray buffer = asParsable(ccDataBuffer);
        CeaUtil.consumeCcData(presentationTimeUs, buffer, outputs);
        ccDataBuffer.position = buffer.getPosition();
    }

    private static ParsableByteArray asParsable(cb3 source) {
        // The reader covers data only up to limit and starts where the source's position points.
        ParsableByteArray buffer = new ParsableByteArray(source.data, source.limit);
        buffer.setPosition(source.position);
        return buffer;
    }
}
