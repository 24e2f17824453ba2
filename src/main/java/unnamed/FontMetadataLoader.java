/*
 * load reads the executor under lock and then, on that executor, fetches the fonts for request and
 * takes the first one. It builds a Typeface and maps the same font file into memory, then hands
 * both to MetadataRepo.create. Every failure, whether thrown here or by the libraries, ends in
 * callback.onFailed rather than escaping to the executor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Loads the emoji font from a downloadable-font provider and builds emoji metadata from it, on the
 * executor set under lock.
 */
public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    /**
     * Must be set before load runs, because load reads it under lock and calls execute on it
     * outside the lock.
     */
    public Executor executor;

    public FontMetadataLoader(Context context, FontRequest request) {
        // The application context is kept so the loader can outlive the caller's activity.
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> {
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                // A non-OK status and an empty font list both become a failure whose message
                // carries the status code.
                if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                FontsContractCompat.FontInfo font = result.getFonts()[0];
                Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[] {font}, Typeface.NORMAL);
                // mmap maps the same font Uri the typeface was created from, so the metadata and
                // the typeface describe one file.
                ByteBuffer buffer = TypefaceCompatUtil.mmap(context, null, font.getUri());
                if (typeface == null || buffer == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                callback.onLoaded(MetadataRepo.create(typeface, buffer));
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        });
    }
}
