/*
 * Builds a media route provider descriptor once, in the constructor, from a list of route wrappers
 * and the dynamic-group flag.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;

import java.util.List;

/**
 * A route provider's descriptor, made of its routes' descriptors (wl2).
 */
public final class gk0 {
    public final MediaRouteProviderDescriptor descriptor;

    public gk0(List routes, boolean supportsDynamicGroupRoute) {
        MediaRouteProviderDescriptor.Builder builder = new MediaRouteProviderDescriptor.Builder();
        for (Object route : routes) {
            // Every element must be a wl2, or the cast throws ClassCastException; routes are added
            // in list order.
            builder.addRoute(((wl2) route).descriptor);
        }
        descriptor = builder.setSupportsDynamicGroupRoute(supportsDynamicGroupRoute).build();
    }
}
