package unnamed;

/**
 * Disposes what a ListenerHolder's detach holds: a binding made after attachment, or the task that
 * removes the still-waiting attach listener. Only kind 9 is used.
 */
public final class DisposableHandle implements ViewAttachDisposable {
    public final ListenerHolder holder;

    public DisposableHandle(int kind, ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void dispose() {
        Object detach = this.holder.detach;
        if (detach instanceof ViewAttachDisposable) {
            ((ViewAttachDisposable) detach).dispose();
        } else {
            ((LambdaTask) detach).a();
        }
    }
}
