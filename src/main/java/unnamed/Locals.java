/*
 * Key instances are compared by identity, so each static Key names one distinct value; readers get
 * defaultValue when no ancestor provides it.
 */
package unnamed;

/**
 * Values provided down the layout tree, each read with {@link LocalReader#readLocal}.
 */
public final class Locals {
    private Locals() {}

    /** The {@link TrackSourceFactory} for content nodes; none by default. */
    public static final Key trackFactory = new Key(null);

    /** A provided value's key and the value read where none is provided. */
    public static final class Key {
        public final Object defaultValue;

        public Key(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
