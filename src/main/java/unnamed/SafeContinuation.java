/*
 * Continuation that decides, through an atomic int, what happens when it is resumed. While the
 * decision is 0, resume moves it to 2 and returns without touching the delegate. When the decision
 * is already 1, the value is wrapped as a result and passed to the intercepted delegate. Any other
 * value reports "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SafeContinuation extends BaseContinuation {
    /**
     * Field updater over _decision$volatile, so the decision can be changed by compare-and-set
     * without a separate atomic object per continuation.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(SafeContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile;

    @Override // unnamed.BaseContinuation
    public final void resumeWith(Object obj) {
        resume(obj);
    }

    public SafeContinuation(Continuation2 continuation2, ContinuationContext continuationContext) {
        super(continuation2, continuationContext);
    }

    @Override // unnamed.BaseContinuation
    public final void resume(Object obj) {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = DECISION_UPDATER;
            int iGet = atomicIntegerFieldUpdater.get(this);
            if (iGet != 0) {
                if (iGet == 1) {
                    CoroutineUtils.resumeWithValue(PlaybackController.intercepted(this.delegate), ValueKeys.toResult(obj));
                    return;
                } else {
                    FragmentLog.fail("Already resumed");
                    return;
                }
            }
            // If another thread changes the decision between the read and this swap, the swap
            // fails and the loop reads the new state again.
            if (atomicIntegerFieldUpdater.compareAndSet(this, 0, 2)) {
                return;
            }
        }
    }
}
