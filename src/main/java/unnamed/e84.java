/*
 * Static helpers that write semantics properties into a receiver; b boxes the role as an Integer
 * and stores it under the key d84.z.
 */
package unnamed;

/**
 * Semantics property setters; a lists the delegated properties they stand for.
 */
public final class e84 {
    public static final cy1[] a = {new cy1("invisibleToUser"), new cy1("role")};

    private e84() {
    }

    /** Sets the role (0 button, 1 checkbox, 2 switch, ...) on the receiver. */
    public static void b(g84 receiver, int role) {
        receiver.a(d84.z, Integer.valueOf(role));
    }
}
