/*
 * Lets readers fetch a state's current value through getValue.
 */
package unnamed;

/**
 * A state holding a value.
 */
public interface zk4 {
    Object getValue();
}
