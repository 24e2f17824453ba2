/*
 * load runs blocking on the loader thread; cancelLoad may arrive concurrently from another thread.
 */
package unnamed;

import java.io.IOException;

/**
 * Work that a loader runs on its thread; it may be cancelled from another thread.
 */
public interface Loadable extends FetchSource {
    void load() throws IOException;

    void cancelLoad();
}
