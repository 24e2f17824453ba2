/*
 * Abstracts encoded image input so that a caller can read its orientation and type from the
 * header, check for a multi-picture format, and decode it with the given BitmapFactory options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

/**
 * Encoded image data that can be inspected and decoded to a bitmap.
 */
public interface ImageSource {
    int getOrientation();

    Bitmap decodeBitmap(BitmapFactory.Options options);

    /**
     * Throws the reader's end-of-file exception if the data ends before the check finishes.
     */
    boolean hasMultiPictureFormat() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    /** Tells the source that its read buffers may not grow any more. */
    void stopGrowingBuffers();

    ImageHeaderParser.ImageType getImageType();
}
