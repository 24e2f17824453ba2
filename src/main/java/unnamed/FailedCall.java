/*
 * Represents a call that has already failed: the throwable is wrapped once into a CallResult that
 * both response getters return, while execute, cancel and retry throw IllegalStateException and
 * isExecuted reports false.
 */
package unnamed;

public final class FailedCall implements RequestCall {
    public final CallResult response;

    public FailedCall(Throwable e) {
        this.response = new CallResult(this, e, 2);
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final CallOutcome execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final CallResult getCachedResponse() {
        return this.response;
    }

    @Override
    public final CallResult getResponse() {
        return this.response;
    }

    @Override
    public final boolean isExecuted() {
        return false;
    }

    @Override
    public final RequestCall retry() {
        throw new IllegalStateException("unexpected retry");
    }
}
