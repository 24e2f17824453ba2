/*
 * Decodes animated GIFs from an InputStream by reading the whole stream into memory and handing
 * the bytes to a ByteBuffer-based decoder. handles accepts a stream only when the disableAnimation
 * option is false and the header parsers report GIF. decode reads the stream in 16 KB chunks and
 * returns null if reading fails.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements DataDecoder {
    public final ArrayList parsers;
    public final ByteBufferGifDecoder bitmapPool;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList list, ByteBufferGifDecoder bufferDecoder, ArrayPool pool) {
        this.parsers = list;
        this.bitmapPool = bufferDecoder;
        this.arrayPool = pool;
    }

    @Override // unnamed.DataDecoder
    public final boolean handles(Object obj, DecodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        // The animation flag is checked first, so the header parsers never run for a request that
        // disables animation.
        return !((Boolean) options.get(GifOptions.disableAnimation)).booleanValue() && HeaderParsers.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser$ImageType.GIF;
    }

    @Override // unnamed.DataDecoder
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        byte[] bytes;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                // read returns -1 at the end of the stream, and any other count is appended as it
                // is; a 40000-byte stream may arrive as 16384, 16384 and 7232.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            bytes = outputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            bytes = null;
        }

        if (bytes == null) {
            return null;
        } else {
            // The requested sizes and the options pass straight through to the buffer decoder.
            return this.bitmapPool.decode(ByteBuffer.wrap(bytes), i, i2, options);
        }
    }
}
