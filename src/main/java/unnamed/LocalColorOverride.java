/*
 * Holds a single static LocalKey whose default is null, meaning no override.
 */
package unnamed;

/**
 * The composition local of the content color override (a ColorOverride); none by default.
 */
public final class LocalColorOverride {
    public static final LocalKey KEY = new LocalKey(null);

    private LocalColorOverride() {}
}
