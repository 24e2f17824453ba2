/*
 * A single static ReflectionProvider, created when this class is initialized.
 */
package unnamed;

/**
 * Holds the shared ReflectionProvider.
 */
public final class ReflectionSupport {
    public static final ReflectionProvider provider = new ReflectionProvider();

    private ReflectionSupport() {}
}
