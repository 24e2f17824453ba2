/*
 * Accessors for content a keyboard commits. requestPermission asks for read access to the content
 * uri, and unwrap returns the object this content wraps.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content that a keyboard commits: its uri, description and link, and the read permission on it.
 */
public interface InputContent {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();

    Object unwrap();
}
