/*
 * Provides INSTANCE, the single shared object of this MarkerBase subclass.
 */
package unnamed;

public final class Instance extends MarkerBase {
    public static final Instance INSTANCE = new Instance();
}
