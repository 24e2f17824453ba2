/*
 * Postpones creating the real sk2 period until createPeriod builds it from mediaSourceFactory,
 * then forwards calls to it. A prepare request made earlier through m is remembered in callback
 * and started as soon as the period exists. preparePositionOverrideUs, when set, replaces
 * preparePositionUs as the start position for preparation and for the first c call, which clears
 * it. Events from the inner period go on to callback with this wrapper as the source.
 */
package unnamed;

public final class DeferredMediaPeriod implements sk2, rk2 {
    public rk2 callback;
    public sk2 mediaPeriod;
    public vr mediaSourceFactory;
    public final h9 allocator;
    public final long preparePositionUs;
    public final mp2 id;
    /**
     * The value -9223372036854775807L means no override; it is the initial value and is restored
     * after c uses an override.
     */
    public long preparePositionOverrideUs;

    public DeferredMediaPeriod(mp2 id, h9 allocator, long preparePositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.preparePositionUs = preparePositionUs;
        this.preparePositionOverrideUs = -9223372036854775807L;
    }

    public final void createPeriod(mp2 periodId) {
        long positionUs = this.preparePositionOverrideUs;
        if (positionUs == -9223372036854775807L) {
            positionUs = this.preparePositionUs;
        }
        vr source = this.mediaSourceFactory;
        // mediaSourceFactory must be set before this call: getClass throws NullPointerException on
        // null before b is reached.
        source.getClass();
        sk2 period = this.mediaPeriod = source.b(periodId, this.allocator, positionUs);
        // If m has already run, preparation starts right away at the same position, so an early
        // prepare is not lost.
        if (this.callback != null) {
            period.m(this, positionUs);
        }
    }

    @Override
    public final boolean f() {
        // Returns false before the period exists instead of throwing.
        t84 period = this.mediaPeriod;
        return period != null && period.f();
    }

    @Override
    public final long e(long positionUs, e74 parameters) {
        // This method and the other plain forwarders dereference mediaPeriod directly, so they
        // throw if called before createPeriod.
        sk2 period = this.mediaPeriod;
        String str = w35.a;
        return period.e(positionUs, parameters);
    }

    @Override
    public final long c(f41[] selections, boolean[] retainFlags, w24[] streams, boolean[] resetFlags, long positionUs) {
        long overrideUs = this.preparePositionOverrideUs;
        // The override applies only when the caller asks for exactly the prepare position.
        // Example: preparePositionUs 0 with override 5000000 and positionUs 0 gives startUs
        // 5000000; positionUs 1000 passes through unchanged.
        long startUs = overrideUs != -9223372036854775807L && positionUs == this.preparePositionUs ? overrideUs : positionUs;
        // Cleared on every call, so a later selection never reuses the override.
        this.preparePositionOverrideUs = -9223372036854775807L;
        sk2 period = this.mediaPeriod;
        String str = w35.a;
        return period.c(selections, retainFlags, streams, resetFlags, startUs);
    }

    @Override
    public final long d() {
        t84 period = this.mediaPeriod;
        String str = w35.a;
        return period.d();
    }

    @Override
    public final boolean o(w82 loadingInfo) {
        t84 period = this.mediaPeriod;
        return period != null && period.o(loadingInfo);
    }

    @Override
    public final long j(long positionUs) {
        sk2 period = this.mediaPeriod;
        String str = w35.a;
        return period.j(positionUs);
    }

    @Override
    public final void h(sk2 source) {
        rk2 listener = this.callback;
        String str = w35.a;
        // The listener is told about this wrapper rather than the inner source; callback must
        // already be set by m, or this throws.
        listener.h(this);
    }

    @Override
    public final void i() {
        // Once a period exists, only its i runs; before that, the factory's j runs when a factory
        // is set, and otherwise nothing happens.
        sk2 period = this.mediaPeriod;
        if (period != null) {
            period.i();
            return;
        }
        vr source = this.mediaSourceFactory;
        if (source != null) {
            source.j();
        }
    }

    @Override
    public final void k(long positionUs) {
        sk2 period = this.mediaPeriod;
        String str = w35.a;
        period.k(positionUs);
    }

    @Override
    public final long l() {
        sk2 period = this.mediaPeriod;
        String str = w35.a;
        return period.l();
    }

    @Override
    public final void m(rk2 listener, long positionUs) {
        // The listener is kept even without a period so createPeriod can start preparation later;
        // the positionUs argument is not used, and the start comes from the override or
        // preparePositionUs.
        this.callback = listener;
        sk2 period = this.mediaPeriod;
        if (period != null) {
            long startUs = this.preparePositionOverrideUs;
            if (startUs == -9223372036854775807L) {
                startUs = this.preparePositionUs;
            }
            period.m(this, startUs);
        }
    }

    @Override
    public final cw4 n() {
        sk2 period = this.mediaPeriod;
        String str = w35.a;
        return period.n();
    }

    @Override
    public final void s(long positionUs) {
        t84 period = this.mediaPeriod;
        String str = w35.a;
        period.s(positionUs);
    }

    @Override
    public final void p(t84 source) {
        rk2 listener = this.callback;
        String str = w35.a;
        // As in h, the wrapper is reported as the source, and callback must be non-null.
        listener.p(this);
    }

    @Override
    public final long q() {
        t84 period = this.mediaPeriod;
        String str = w35.a;
        return period.q();
    }
}
