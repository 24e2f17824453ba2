/*
 * Creates a platform ContentInfo.Builder from a clip and a source and sets its extras. Both calls
 * need API 31, where ContentInfo was added.
 */
package unnamed;

import android.content.ClipData;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Creates and fills the platform's ContentInfo.Builder (API 31).
 */
public final class ContentBuilderSetup {
    private ContentBuilderSetup() {}

    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
