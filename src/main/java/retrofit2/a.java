/*
 * Runnable that hands a call's result to a Callback by passing the call, the callback and the
 * payload to one of two static methods on DefaultCallAdapterFactory$ExecutorCallbackCall$1. The
 * kind fixed at construction decides whether run casts the payload to Response or to Throwable, so
 * each kind must be paired with a payload of the matching type.
 */
package retrofit2;

public final class a implements Runnable {
    public final int l;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 m;
    public final Callback n;
    public final Object o;

    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, int kind) {
        this.l = kind;
        this.m = call;
        this.n = callback;
        this.o = payload;
    }

    @Override
    public final void run() {
        int kind = this.l;
        Object payload = this.o;
        Callback callback = this.n;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 call = this.m;
        // kind 0 delivers a response, any other kind delivers a failure
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(call, callback, (Response) payload);
                break;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(call, callback, (Throwable) payload);
                break;
        }
    }
}
