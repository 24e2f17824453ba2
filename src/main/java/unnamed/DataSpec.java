/*
 * Immutable description of a media read, built either from just a URI, position and length or from
 * every field, and validated in the constructor. a() turns it back into a DataSpecBuilder for
 * editing, and c() narrows it to a sub-range. As a() shows, field a holds the URI, f the position
 * and g the length.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public final Uri a;
    public final long b;
    public final int c;
    public final byte[] d;
    public final Map e;
    public final long f;
    public final long g;
    public final String h;
    public final int i;

    static {
        // Runs once when the class loads, registering the module name with ModuleRegistry.
        ModuleRegistry.register("media3.datasource");
    }

    /**
     * Maps a method code to its HTTP verb: 1 gives GET, 2 gives POST and 3 gives HEAD. Any other
     * code goes to BundleDecoder.throwIllegalState, and null is returned only if that call
     * returns.
     */
    public static String b(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "HEAD";
                }
                BundleDecoder.throwIllegalState();
                return null;
            }
            return "POST";
        }
        return "GET";
    }

    public final DataSpecBuilder a() {
        DataSpecBuilder builder = new DataSpecBuilder();
        builder.uri = this.a;
        builder.uriOffset = this.b;
        builder.method = this.c;
        builder.body = this.d;
        builder.headers = this.e;
        builder.position = this.f;
        builder.length = this.g;
        builder.key = this.h;
        builder.flags = this.i;
        return builder;
    }

    /**
     * Returns this when nothing changes. Otherwise the offset is added to the position while every
     * other field is kept: with position 100, offset 50 and length 200, the new spec starts at 150
     * and reads 200.
     */
    public final DataSpec c(long offset, long length) {
        if (offset == 0 && this.g == length) {
            return this;
        }
        return new DataSpec(this.a, this.b, this.c, this.d, this.e, this.f + offset, length, this.h, this.i);
    }

    @Override
    public final String toString() {
        return TextUtil.finishWithInt(new StringBuilder("DataSpec[").append(b(this.c)).append(" ").append(this.a).append(", ").append(this.f)
                .append(", ").append(this.g).append(", ").append(this.h).append(", "), this.i, "]");
    }

    public DataSpec(Uri a, long f, long g) {
        // Short-form defaults are URI offset 0, method 1 (GET), no body, empty headers, a null key
        // and flags 0.
        this(a, 0L, 1, null, Collections.EMPTY_MAP, f, g, null, 0);
    }

    public DataSpec(Uri a, long b, int c, byte[] d, Map e, long f, long g, String h, int i) {
        // The position, and the URI offset plus the position, must be non-negative. The length
        // must be positive or -1, so a length of 0 is rejected.
        IoUtils.checkArgument(b + f >= 0);
        IoUtils.checkArgument(f >= 0);
        IoUtils.checkArgument(g > 0 || g == -1);
        // Calling getClass() on a null URI throws NullPointerException here.
        a.getClass();
        this.a = a;
        this.b = b;
        this.c = c;
        // An empty body is stored as null. Headers are copied into a new map and wrapped
        // unmodifiable, so later changes to the caller's map do not reach this spec.
        this.d = (d == null || d.length == 0) ? null : d;
        this.e = Collections.unmodifiableMap(new HashMap(e));
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
