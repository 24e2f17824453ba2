/*
 * A single shared instance; the private constructor blocks any other.
 */
package unnamed;

/** The unit value composable lambdas return. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {}
}
