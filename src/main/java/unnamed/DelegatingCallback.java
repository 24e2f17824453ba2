/*
 * Forwards launch to whichever callback the shared AtomicReference holds at call time, so the
 * target can be set later. Until one is set, launch calls FragmentLog.failRequirement instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingCallback extends ResultCallback2 {
    public final AtomicReference delegateRef;

    public DelegatingCallback(AtomicReference atomicReference) {
        this.delegateRef = atomicReference;
    }

    @Override
    public final void launch(Object obj) {
        ResultCallback2 delegate = (ResultCallback2) this.delegateRef.get();
        if (delegate != null) {
            delegate.launch(obj);
        } else {
            FragmentLog.failRequirement("Operation cannot be started before fragment is in created state");
        }
    }
}
