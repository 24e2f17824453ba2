/*
 * Reports focus moves inside a host view to the platform autofill manager. On each focus change,
 * the node losing focus is reported as exited and the node gaining focus as entered, together with
 * its bounds. Either report is made only for a node whose config passes the autofillable check.
 * Bounds come from a shared rect registry that keeps each node's corners in two adjacent longs.
 * Construction fails unless the host view yields an autofill id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillViewObserver extends AutofillBase implements FocusObserver {
    public final AutofillId autofillId;
    public boolean attached;
    public final NodeOwner container;
    public final GrowableIntList pending;
    public final String tag;
    public final ComposeHostView view;
    public final SubsonicClient viewGroup;
    public final RectRegistry state;

    public AutofillViewObserver(SubsonicClient viewGroup, NodeOwner iWeatherRepo, ComposeHostView composeHostView, RectRegistry modelRegistry, String contentCaptureSession) {
        this.viewGroup = viewGroup;
        this.container = iWeatherRepo;
        this.view = composeHostView;
        this.state = modelRegistry;
        this.tag = contentCaptureSession;
        new Rect();
        AutofillSupport.prepare(composeHostView);
        AutofillId autofillId = null;
        IdWrapper wrapper = KeyEventUtils.autofillIdOf(composeHostView);
        if (wrapper != null) {
            autofillId = (AutofillId) wrapper.value;
        }
        // The host view must already have an autofill id; without one the constructor throws, so
        // no observer exists without an id.
        if (autofillId == null) {
            throw PreferenceReader.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
        this.pending = new GrowableIntList();
    }

    @Override  // unnamed.FocusObserver
    public final void onFocusChanged(FocusTarget previous, FocusTarget next) {
        ComposeHostView hostView = this.view;
        SubsonicClient client = this.viewGroup;
        // Exit is handled before entry, and each side stands alone: a null target, a target
        // without a layout node, or a config that is null or not autofillable is skipped.
        if (previous != null) {
            TreeNode node = NodeLookup.layoutNodeOf(previous);
            if (node != null) {
                NodeConfig config = node.getConfig();
                if (config != null && AutofillChecks.isAutofillable(config)) {
                    int nodeId = node.nodeId;
                    client.getAutofillManager().notifyViewExited(hostView, nodeId);
                }
            }
        }
        if (next != null) {
            TreeNode node = NodeLookup.layoutNodeOf(next);
            if (node != null) {
                NodeConfig config = node.getConfig();
                if (config != null && AutofillChecks.isAutofillable(config)) {
                    int nodeId = node.nodeId;
                    RectRegistry registry = this.state;
                    TreeNode registered = (TreeNode) registry.nodes.get(nodeId);
                    // Entry is reported only when the registry holds a node for the id and its
                    // rect slot is not -4; otherwise the newly focused node is not reported at
                    // all.
                    if (registered != null && registered.rectSlot != -4) {
                        RectBuffer buffer = registry.rectData;
                        int index = registry.indexOf(registered);
                        // The long at index holds left and top, and the one after it holds right
                        // and bottom; for example, a first long of (10L << 32) | 20 gives left 10
                        // and top 20.
                        long[] values = (long[]) buffer.values;
                        long topLeft = values[index];
                        long bottomRight = values[index + 1];
                        // Each long packs two coordinates: high 32 bits and low 32 bits
                        Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        client.getAutofillManager().notifyViewEntered(hostView, nodeId, rect);
                    }
                }
            }
        }
    }
}
