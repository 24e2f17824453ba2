/*
 * Wraps a continuation so that it reports a supplied context, while every resume is forwarded
 * straight to the wrapped continuation.
 */
package unnamed;

public final class DelegatingContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public DelegatingContinuation(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override // unnamed.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        // The delegate serves as the caller frame only when it is itself a frame; otherwise the
        // chain ends with null.
        Continuation current = this.delegate;
        if (current instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) current;
        }
        return null;
    }

    @Override // unnamed.Continuation
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
