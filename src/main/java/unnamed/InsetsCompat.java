/*
 * Wraps an InsetsImpl that holds the insets for each type; the reference cannot change after
 * construction.
 */
package unnamed;

/**
 * Window insets by type (WindowInsetsCompat under the name the code uses); impl reads them.
 */
public final class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(InsetsImpl impl) {
        this.impl = impl;
    }
}
