/*
 * Delegates to Kotlin's Intrinsics, which throws UninitializedPropertyAccessException naming the
 * property, so the call never returns normally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Errors for lateinit properties read before they are set; each method always throws.
 */
public abstract class LateinitErrors {
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
