/*
 * Throws Kotlin's NoWhenBranchMatchedException; noWhenBranchMatched never returns normally.
 */
package unnamed;

/**
 * Errors that Kotlin code raises on impossible branches.
 */
public final class KotlinErrors {
    private KotlinErrors() {}

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
