/*
 * One object plays both roles: setters fill its fields, and build passes this object itself to a
 * ContentInfoHolder.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Builds the description of inserted content before API 31, and is that description: its clip,
 * source, flags, link and extras.
 */
public final class LegacyPayloadBuilder implements ContentInfoBuilder, ContentInfoView {
    /**
     * clip and source have no setter here and are assigned directly.
     */
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoHolder build() {
        return new ContentInfoHolder(this);
    }

    @Override
    public ClipData getClip() {
        return clip;
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    /** There is no platform description before API 31. */
    @Override
    public ContentInfo getWrapped() {
        // Always null, so callers needing a platform ContentInfo must check for it.
        return null;
    }
}
