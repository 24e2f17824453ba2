/*
 * Static helpers: one attaches a suppressed exception, one pops modifier nodes off an hy2 stack,
 * one reads a node's layout node.
 */
package unnamed;

/**
 * Exception and modifier node helpers.
 */
public final class uc4 {
    private uc4() {}

    public static void f(Throwable throwable, Throwable suppressed) {
        // addSuppressed throws IllegalArgumentException when an exception is asked to suppress
        // itself, so that case is skipped.
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }

    /** Pops the last node of the stack, or null when the stack is null or empty. */
    public static zt2 e(hy2 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        zt2 node = (zt2) stack.a[--stack.c];
        // Clearing the vacated slot drops the stack's reference to the popped node.
        stack.a[stack.c] = null;
        return node;
    }

    /** The layout node the modifier node belongs to. */
    public static g12 S(zt2 node) {
        return node.layoutNode;
    }
}
