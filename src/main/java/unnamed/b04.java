/*
 * Two setters, d and e, and two float getters for width and target.
 */
package unnamed;

/**
 * An animated scale: d sets the scale, e the pivot.
 */
public interface b04 {
    void d(float scale);

    void e(Object pivot);

    float getWidth();

    float getTarget();
}
