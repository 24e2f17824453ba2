package unnamed;

/**
 * Each method always throws and never returns normally.
 */
public abstract class Preconditions {

    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for {@code name}, a value that must not be null. */
    public static final void throwNullPointer(String name) {
        throw new NullPointerException(name);
    }
}
