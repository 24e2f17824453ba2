/*
 * Forwards a link URI and flags to a platform ContentInfo.Builder. Callers need API 31, where
 * ContentInfo exists.
 */
package unnamed;

import android.net.Uri;
import android.view.ContentInfo;

/**
 * Calls on the platform's ContentInfo.Builder (API 31).
 */
public final class ContentBuilderCalls {
    private ContentBuilderCalls() {}

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
