/*
 * Lets callers set the link, flags and extras before build wraps the result in a
 * ContentInfoHolder.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the description of content being inserted (pasted, dropped or committed by a keyboard):
 * its link, flags and extras.
 */
public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    ContentInfoHolder build();
}
