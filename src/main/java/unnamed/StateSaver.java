/*
 * Implementors write into the bundle they are given instead of returning a new one.
 */
package unnamed;

import android.os.Bundle;

/**
 * Writes a value's state into a bundle when its owner is saved.
 */
public interface StateSaver {
    void saveTo(Bundle out);
}
