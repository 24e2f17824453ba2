/*
 * Single-method callback that performs one feedback effect of the given type.
 */
package unnamed;

/**
 * A handle to an ongoing feedback effect; a(type) performs one.
 */
public interface ts {
    void a(int type);
}
