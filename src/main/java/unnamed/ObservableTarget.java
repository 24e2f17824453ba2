/*
 * Node that passes each observed state change to its callback unless suppressed is set. It always
 * reports itself active and uses a shared traverse key.
 */
package unnamed;

public final class ObservableTarget extends NodeBase
        implements TraversalKeyed, StateObservingNode {
    public StateCallback callback;
    public boolean suppressed;

    @Override
    public void onStateChanged(ObservedState state) {
        if (!this.suppressed) {
            this.callback.invoke(state);
        }
    }

    @Override
    public boolean isAlwaysActive() {
        return true;
    }

    @Override
    public Object traverseKey() {
        return EqualityPolicy.TRAVERSE_KEY;
    }
}
