/*
 * Builds one dd1 at construction, holding a d93 made from muxerAdapter and multiRoute and
 * registered under track, and returns that same dd1 from every u() call.
 */
package unnamed;

public final class MultiRouteHolder extends lv1 {
    public final dd1 delegate;

    public MultiRouteHolder(he1 multiRoute, rd1 muxerAdapter, int track) {
        dd1 mapAdapterOrFtl = new dd1();

        d93 multiRouteHostConverterImpl
                = new d93(muxerAdapter,multiRoute);
        mapAdapterOrFtl.e(track, multiRouteHostConverterImpl);
        this.delegate = mapAdapterOrFtl;
    }

    @Override
    public final dd1 u() {
        return delegate;
    }
}
