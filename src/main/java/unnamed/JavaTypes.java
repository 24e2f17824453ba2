/*
 * Singleton type normalizer; every type comes back unchanged.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * The running Java version's view of generic types; from Java 7 on, array classes are kept as
 * they are.
 */
public final class JavaTypes {
    public static final JavaTypes current = new JavaTypes();

    private JavaTypes() {}

    public Type normalize(Type type) {
        // Only null is rejected, with a NullPointerException.
        return Objects.requireNonNull(type);
    }
}
