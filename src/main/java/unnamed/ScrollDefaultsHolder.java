/*
 * INSTANCE is created once when this class initializes and is shared by every caller.
 */
package unnamed;

/**
 * Holds the shared {@link ScrollDefaults}.
 */
public final class ScrollDefaultsHolder {
    private ScrollDefaultsHolder() {}

    public static final ScrollDefaults INSTANCE = new ScrollDefaults();
}
