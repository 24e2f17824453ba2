/*
 * Abstracts where a cache index lives, so the index code can load, write, prune and clear it
 * without knowing the storage behind it.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

/** Where a cache's index of entries is kept: loaded, written and changed entry by entry. */
public interface ContentIndexStorage {
    void loadWithSparseArray(HashMap mainIndex, SparseArray secondaryIndex);

    void loadDownloads(HashMap entries) throws IOException;

    void loadPreviousVersion(HashMap entries) throws IOException;

    void updateDownloadState(DownloadEntry entry, boolean changed);

    void putDownload(DownloadEntry entry);

    boolean hasStoredData();

    void removeBefore(long timestamp);

    void clear();
}
