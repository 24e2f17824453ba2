/*
 * Maps an integer item type to the delegate that handles it.
 */
package unnamed;

/**
 * Gives the delegate for an item type.
 */
public interface TypedDelegateSource {
    TypedDelegate delegateFor(int type);
}
