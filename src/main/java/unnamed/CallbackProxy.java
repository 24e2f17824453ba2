/*
 * Holds a fixed delegate that session callbacks are forwarded to.
 */
package unnamed;

/**
 * Forwards session callbacks to its delegate on another thread.
 */
public final class CallbackProxy {
    public final Object delegate;

    public CallbackProxy(Object delegate) {
        this.delegate = delegate;
    }
}
