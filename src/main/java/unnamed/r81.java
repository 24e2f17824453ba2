/*
 * An interface for looking up a value by key from a provider above the node.
 */
package unnamed;

/**
 * A modifier node that reads provided values: the value provided for the key above the node, or
 * null when none is.
 */
public interface r81 {
    Object providedValue(ed3 key);
}
