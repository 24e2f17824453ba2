/*
 * Supplies a factory that opens the first fetched font's URI read-only and builds a Typeface from
 * its file descriptor.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The typeface factory: builds from the first font's file.
 */
public final class TypefaceSupport {
    public static final TypefaceFactory factory = (context, fonts, style) -> {
        try (android.os.ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].fontUri, "r")) {
            // A null descriptor gives null, and so does an IOException raised while opening or
            // closing it.
            return fd == null ? null : new Typeface.Builder(fd.getFileDescriptor()).build();
        } catch (java.io.IOException e) {
            return null;
        }
    };
}
