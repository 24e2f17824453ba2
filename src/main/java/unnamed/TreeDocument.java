/*
 * Wraps a DocumentFile taken from a granted tree URI and keeps its Context so that children can be
 * wrapped the same way. fromTree builds the root, listFiles wraps each direct child in the order
 * the DocumentFile returns them, and delete removes the document the wrapper stands for.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A document of a folder tree the user granted (the download folder): its files, each of which
 * can be deleted.
 */
public final class TreeDocument {
    public final Context context;
    public final Uri uri;
    private final DocumentFile file;

    private TreeDocument(Context context, DocumentFile file) {
        this.context = context;
        this.file = file;
        // The URI is read once here and kept in a final field.
        this.uri = file.getUri();
    }

    public static TreeDocument fromTree(Context context, Uri treeUri) {
        return new TreeDocument(context, DocumentFile.fromTreeUri(context, treeUri));
    }

    public TreeDocument[] listFiles() {
        DocumentFile[] files = file.listFiles();
        TreeDocument[] documents = new TreeDocument[files.length];
        for (int i = 0; i < files.length; i++) {
            documents[i] = new TreeDocument(context, files[i]);
        }
        return documents;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean delete() {
        return file.delete();
    }
}
