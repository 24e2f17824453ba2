/*
 * Builds one platform AccessibilityAction from an id and label, once, at construction.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility action with its id and label.
 */
public final class m3 {
    public final AccessibilityNodeInfo.AccessibilityAction action;

    public m3(int id, CharSequence label) {
        this.action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
    }
}
