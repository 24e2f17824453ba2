/*
 * Holds only the int kind, fixed at construction, so one class can fill several delegate roles.
 */
package unnamed;

/**
 * The delegate of every ordinary item type; kind is the merged-delegate role it plays.
 */
public final class DefaultDelegate implements TypedDelegate {
    public final int kind;

    public DefaultDelegate(int kind) {
        this.kind = kind;
    }
}
