/*
 * Interface for a state value with read, write and the equality policy its writes are compared
 * with.
 */
package unnamed;

/**
 * A readable and writable state value whose writes are compared through an equality policy.
 */
public interface MutableStateHolder {
    Object getValue();

    void setValue(Object value);

    EqualityPolicy getPolicy();
}
