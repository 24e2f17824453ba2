/*
 * Exposes h24.s as a shared instance, once vz4.c has been called with 3.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ge1 shared;

    static {
        h24 instance = h24.s;
        vz4.c(3, instance);
        shared = instance;
    }
}
