/*
 * Wraps an okio Path so it can be passed around as a FileHandle and printed as its text.
 */
package unnamed;

import okio.Path;

/**
 * A file-system path, kept as an okio Path.
 */
public final class FileHandle {
    public static final String SEPARATOR = Path.DIRECTORY_SEPARATOR;
    public final Path path;

    public FileHandle(Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return this.path.toString();
    }
}
