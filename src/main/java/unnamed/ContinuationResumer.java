/*
 * When s is called, resumes the stored continuation: a c80 state resumes it with l41.q of that
 * state's field a, and any other state with pg0.K; r always returns false.
 */
package unnamed;

public final class ContinuationResumer extends bx1 {
    public final cx1 continuation;

    public ContinuationResumer(cx1 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean r() {
        return false;
    }

    @Override
    public final void s(Throwable th) {
        Object state = q().G();
        if (state instanceof c80) {
            this.continuation.resumeWith(l41.q(((c80) state).a));
        } else {
            this.continuation.resumeWith(pg0.K(state));
        }
    }
}
