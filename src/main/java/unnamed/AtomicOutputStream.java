/*
 * A plain FileOutputStream under its own type. Opening it creates or truncates the file, or throws
 * FileNotFoundException when it cannot.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * The stream that writes the new content of an atomic file.
 */
public final class AtomicOutputStream extends FileOutputStream {
    public AtomicOutputStream(File file) throws FileNotFoundException {
        super(file);
    }
}
