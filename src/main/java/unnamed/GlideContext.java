/*
 * Context wrapper for shared loading settings, always built on the application context of the
 * Context it is given. a() returns the ComponentRegistry supplied through b, which is built from
 * the constructor's factory; k is one DefaultTransition shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class GlideContext extends ContextWrapper {
    public static final DefaultTransition k = new DefaultTransition();
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public RequestDefaults j;
    public final CompactMap f;
    public final BytePool a;
    public final MemoizedSupplier b;
    public final List e;
    public final ValueHolder h;
    public final int i;
    public final LoadEngine g;
    public final TargetFactory c;
    public final RequestDefaultsFactory d;

    public GlideContext(Context context, BytePool a, ValueFactory factory, TargetFactory c, RequestDefaultsFactory d, CompactMap f, List e, LoadEngine g, ValueHolder h, int i) {
        super(context.getApplicationContext());
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.b = new MemoizedSupplier(factory);
    }

    public final ComponentRegistry a() {
        return (ComponentRegistry) this.b.get();
    }
}
