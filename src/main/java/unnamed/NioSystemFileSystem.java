/*
 * Moves files and reads file metadata through java.nio.file, turning each FileHandle into a Path
 * from its absolute file path. move requests an atomic replacing move, and metadata reads basic
 * attributes without following links, resolving a symbolic link's target into a FileHandle.
 * Checked exceptions escape through sneakyThrow, so the overridden methods declare no throws
 * clause.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioSystemFileSystem extends AbstractFileSystem {
    /**
     * A time of exactly zero milliseconds is treated as absent and returns null, so a file stamped
     * at the epoch reports null.
     */
    public static Long toMillisOrNull(FileTime fileTime) {
        long j = fileTime.toMillis();
        Long l = j;
        return j != 0 ? l : null;
    }

    @Override
    public final void move(FileHandle fileHandle, FileHandle fileHandle2) {
        try {
            try {
                Path path2 = Paths.get(fileHandle.file.getAbsolutePath());
                Path path3 = Paths.get(fileHandle2.file.getAbsolutePath());
                // Both paths come from absolute file paths, so the move does not depend on the
                // working directory.
                Files.move(path2, path3, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // A missing file surfaces as FileNotFoundException, which the outer catch rethrows
                // unchecked.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e2) {
                // When the file system cannot move atomically, the message goes to Errors.report.
                Errors.report("atomic move not supported");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final FileMetadata metadata(FileHandle fileHandle) {
        try {
            BasicFileAttributes basicFileAttributes;
            Path symbolicLink;
            Path path = Paths.get(fileHandle.file.getAbsolutePath());
            try {
                // NOFOLLOW_LINKS reads the link itself rather than its target, so isSymbolicLink
                // can be true here; any FileSystemException, including a missing file, makes
                // metadata return null.
                basicFileAttributes = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                return null;
            }
            if (basicFileAttributes.isSymbolicLink()) {
                symbolicLink = Files.readSymbolicLink(path);
            } else {
                symbolicLink = null;
            }
            final boolean isRegularFile = basicFileAttributes.isRegularFile();
            final boolean isDirectory = basicFileAttributes.isDirectory();
            FileHandle resolve;
            if (symbolicLink != null) {
                String str = FileHandle.separator;
                // The link target text is parsed into a FileHandle; for anything that is not a
                // link the handle stays null.
                resolve = MultiTypeHandler.readFromString(symbolicLink.toString());
            } else {
                resolve = null;
            }
            final FileHandle fileHandle2 = resolve;
            // The size is boxed, and the creation, modification and access times each pass through
            // toMillisOrNull.
            final Long valueOf = basicFileAttributes.size();
            FileTime creationTime = basicFileAttributes.creationTime();
            final Long valueOf2 = creationTime != null ? toMillisOrNull(creationTime) : null;
            FileTime lastModifiedTime = basicFileAttributes.lastModifiedTime();
            final Long valueOf3 = lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null;
            FileTime lastAccessTime = basicFileAttributes.lastAccessTime();
            // FileMetadata receives the regular-file flag, directory flag, link target, size, then
            // creation, last-modified and last-access millis, in that order.
            return new FileMetadata(isRegularFile, isDirectory, fileHandle2, valueOf, valueOf2, valueOf3, lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original exception is thrown as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
