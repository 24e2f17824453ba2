/*
 * Contract for storing download records. It covers clearing the store, checking whether it holds
 * data, and three ways of loading records into a caller-supplied HashMap, one of which also takes
 * a SparseArray. It also covers putting or updating single records and removing records before a
 * cutoff.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.database.DatabaseIOException;

import java.io.IOException;
import java.util.HashMap;

public interface DownloadStore {
    void clear() throws DatabaseIOException;

    void loadPreviousVersion(HashMap downloads) throws IOException;

    void updateDownloadState(DownloadRecord download, boolean pushToStore);

    void putDownload(DownloadRecord download);

    boolean hasStoredData() throws DatabaseIOException;

    void loadDownloads(HashMap downloads) throws IOException;

    void loadWithSparseArray(HashMap downloads, SparseArray sparseArray) throws IOException;

    void removeBefore(long cutoff);
}
