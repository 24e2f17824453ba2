/*
 * Wraps an AccessibilityNodeInfo; b adds the action held by an m3 to it.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node info.
 */
public final class s3 {
    public final AccessibilityNodeInfo a;

    public s3(AccessibilityNodeInfo a) {
        this.a = a;
    }

    public void b(m3 action) {
        a.addAction(action.action);
    }
}
