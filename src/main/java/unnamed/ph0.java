/*
 * A builder seeded from an existing qh0. Field a starts as the base's URI and may be reassigned;
 * a() then builds a new qh0 that copies every other spec field from the base.
 */
package unnamed;

import android.net.Uri;

/**
 * Builds a data spec like another with a new URI (a).
 */
public final class ph0 {
    public final qh0 base;
    public Uri a;

    public ph0(qh0 base) {
        this.base = base;
        this.a = base.uri;
    }

    public qh0 a() {
        return new qh0(a, base.spec.uriPositionOffset, base.spec.httpMethod, base.spec.httpBody, base.spec.httpRequestHeaders,
                base.spec.position, base.spec.length, base.spec.key, base.spec.flags);
    }
}
