/*
 * Single-method callback that receives one resumed value.
 */
package unnamed;

/**
 * A continuation resumed with a value.
 */
public interface nx {
    void d(Object value);
}
