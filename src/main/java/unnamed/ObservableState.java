/*
 * Node state that resolves at most once: the first finish call stores the value and then notifies
 * each dependent in list order, and later calls are ignored.
 */
package unnamed;

import java.util.ArrayList;

public class ObservableState extends StateNode {

    public int flags;

    public ObservableState(NodeRun owner) {
        super(owner);
        // Horizontal-run owners get type 2; any other owner gets type 3.
        if (owner instanceof HorizontalRun) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override
    public final void finish(int state) {
        if (!resolved) {
            resolved = true;
            value = state;
            ArrayList dependents = this.dependents;
            int size = dependents.size();
            int i = 0;
            while (i < size) {
                Object item = dependents.get(i);
                i++;
                NodeListener callback = (NodeListener) item;
                callback.update(callback);
            }
        }
    }
}
