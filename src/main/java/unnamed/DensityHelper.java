/*
 * Immutable record of the API level whose density method the window metrics use; the value is only
 * stored here.
 */
package unnamed;

/**
 * How screen density is read for window metrics: mode is the API level whose method is used.
 */
public final class DensityHelper {
    public final int mode;

    public DensityHelper(int mode) {
        this.mode = mode;
    }
}
