/*
 * tempFile reserves a new empty file in the cache directory, and copyResource fills a file from a
 * raw resource, so the two are used in that order to get a font resource onto disk.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Font files in the cache directory: typefaces can only be made from files, so a font resource is
 * copied to a temporary file first.
 */
public final class FontFileSupport {
    private FontFileSupport() {}

    /** A new empty file in the cache directory, or null when none can be made. */
    public static File tempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name carries process and thread ids so concurrent callers start from different
        // names, for example a prefix followed by 0, then 1, up to 99.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile is atomic and returns false when the name exists, so each returned
                // file was made by this call; an I/O error just moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
                // Try the next name.
            }
        }
        return null;
    }

    /** Copies the raw resource id into file; false when that fails. */
    public static boolean copyResource(File file, Resources resources, int id) {
        // try-with-resources closes both streams even on failure, and opening with append false
        // truncates anything already in file.
        try (InputStream in = resources.openRawResource(id); OutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            // A partial copy may remain in file when false is returned.
            return false;
        }
    }
}
