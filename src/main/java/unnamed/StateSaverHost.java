/*
 * A single mutable slot; saver is null until something sets it.
 */
package unnamed;

/**
 * Holds the saver that writes a component's state to a bundle.
 */
public final class StateSaverHost {
    public StateSaver saver;
}
