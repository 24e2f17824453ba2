/*
 * Wraps a route descriptor parsed from a bundle; equality and hashCode both use only the route id,
 * so wrappers of different bundles with one id collapse in sets and maps.
 */
package unnamed;

import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteDescriptor;

/**
 * A route's descriptor, read from its bundle; two are the same route when their ids are.
 */
public final class wl2 {
    public final MediaRouteDescriptor descriptor;

    public wl2(Bundle bundle) {
        descriptor = MediaRouteDescriptor.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        // All descriptor fields other than the id are ignored when comparing.
        return other instanceof wl2 && ((wl2) other).descriptor.getId().equals(descriptor.getId());
    }

    @Override
    public int hashCode() {
        return descriptor.getId().hashCode();
    }
}
