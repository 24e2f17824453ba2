/*
 * Exposes one shared instance, so callers can test for it by identity.
 */
package unnamed;

/**
 * The source entry that stands for no source.
 */
public final class EmptySource implements SourceEntry {
    public static final EmptySource INSTANCE = new EmptySource();
}
