package unnamed;

/**
 * Shared empty {@link MutableBox}.
 */
public final class BoxDefaults {
    public static final MutableBox DEFAULT = new MutableBox();
}
