/*
 * Gives the process's real file system and builds FileHandles from UTF-8 path text held in an okio
 * Buffer.
 */
package unnamed;

import okio.Buffer;
import okio.FileSystem;
import okio.Path;

/**
 * The system file system, and turning path text into a FileHandle.
 */
public final class FileSystems {
    public static final FileSystem DEFAULT = FileSystem.SYSTEM;

    /** Reads the buffer's text as a path; normalize resolves "." and ".." segments. */
    public static FileHandle toPath(Buffer buffer, boolean normalize) {
        // readUtf8 consumes the buffer's bytes, so the buffer is empty afterwards.
        return new FileHandle(Path.get(buffer.readUtf8(), normalize));
    }
}
