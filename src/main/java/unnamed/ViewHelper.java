/*
 * viewMap is public and unsynchronised, so callers share it directly and must stay on one thread.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * View helpers; viewMap keeps per-view data without keeping the views alive.
 */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {}

    /** Offers inserted content to the view's receivers; returns what none of them took, or null. */
    public static ContentInfoCompat receiveContent(EditorView host, ContentInfoHolder content) {
        ContentInfoView info = content.info;
        // Copies only clip, source and flags into a new ContentInfoCompat and hands it to
        // ViewCompat.performReceiveContent on host.view.
        return ViewCompat.performReceiveContent(host.view,
                new ContentInfoCompat.Builder(info.getClip(), info.getSource()).setFlags(info.getFlags()).build());
    }
}
