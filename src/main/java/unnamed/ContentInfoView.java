/*
 * getWrapped exposes the platform object for APIs that need it, while the other getters read its
 * parts.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Read access to a description of inserted content: its clip, source, flags, and the platform
 * ContentInfo it wraps.
 */
public interface ContentInfoView {
    ClipData getClip();

    int getSource();

    int getFlags();

    ContentInfo getWrapped();
}
