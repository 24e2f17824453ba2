/*
 * Base class that forwards the four d74 calls b, d, g and e unchanged to the wrapped delegate;
 * subclasses may override g and e but not b or d.
 */
package unnamed;

public abstract class ForwardingDelegate implements d74 {

    public final d74 delegate;

    public ForwardingDelegate(d74 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final boolean d() {
        return this.delegate.d();
    }

    @Override
    public long g() {
        return this.delegate.g();
    }

    @Override
    public c74 e(long position) {
        return this.delegate.e(position);
    }
}
