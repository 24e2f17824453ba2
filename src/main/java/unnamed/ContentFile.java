/*
 * Checks whether a content URI still names a document by querying it for a single column.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * A document behind a content URI.
 */
public final class ContentFile {
    public Context context;
    public Uri uri;

    public boolean exists() {
        // Any failure counts as absent: a null cursor, no rows, or an exception from the resolver
        // or from an unset context or uri. try-with-resources closes the cursor either way.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"document_id"}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
