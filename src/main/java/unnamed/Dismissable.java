/*
 * Supplies a default isDismissed that always reports false.
 */
package unnamed;

public interface Dismissable extends DismissCheck {
    @Override
    default boolean isDismissed() {
        return false;
    }
}
