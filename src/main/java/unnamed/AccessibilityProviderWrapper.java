/*
 * Adapts an AccessibilityHost to the platform AccessibilityNodeProvider contract: node lookup,
 * focus lookup and actions are forwarded to the host by virtual view id, and wrapper nodes are
 * unwrapped to their info objects, while text search returns null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityProviderWrapper extends AccessibilityNodeProvider {
    public final AccessibilityHost helper;

    public AccessibilityProviderWrapper(AccessibilityHost helper) {
        this.helper = helper;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityNodeWrapper node;
        node = helper.getNode(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int i) {
        AccessibilityNodeWrapper focusedNode;
        focusedNode = helper.getFocusedNode(i);
        if (focusedNode == null) {
            return null;
        }
        return focusedNode.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return helper.performAction(i, i2, bundle);
    }
}
