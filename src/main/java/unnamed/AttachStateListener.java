/*
 * Binding waits for attach, because the lifecycle source is looked up through the attached view's
 * tree. The listener then removes itself so the binding happens once. The kind argument is not
 * stored.
 */
package unnamed;

import android.view.View;

/**
 * Waits for a view to be attached, then binds it to its tree's lifecycle and stores the binding in
 * the holder, where DisposableHandle finds it. Only kind 1 is used.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final ViewHost view;
    public final ListenerHolder holder;

    public AttachStateListener(int kind, ViewHost view, ListenerHolder holder) {
        this.view = view;
        this.holder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View attached) {
        LifecycleSource source = MediaDecoder.findLifecycleSource(this.view);
        if (source == null) {
            // Logger.fail is called when the tree has no lifecycle source.
            Logger.fail("View tree for " + this.view + " has no ViewTreeLifecycleOwner");
        }
        // The handle returned by bind goes into holder.detach, where it is released later.
        this.holder.detach = KeyCodeConverter.bind(this.view, source.getLifecycle());
        // Removing itself after binding keeps a later reattach from binding a second time.
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View detached) {
    }
}
