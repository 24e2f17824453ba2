/*
 * Holds one shared IntRegistry constant, DEFAULT_INSTANCE, built with argument 0.
 */
package unnamed;

public abstract class Defaults2 {
    public static final IntRegistry DEFAULT_INSTANCE = new IntRegistry(0);
}
