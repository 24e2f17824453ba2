/*
 * Both methods have bodies, so this is not a functional interface; implementations are classes
 * that override one or both methods.
 */
package unnamed;

import android.view.View;

/**
 * An accessibility action run on a view; returns whether it was performed. The dismiss action of a
 * swipe-to-dismiss view is dismissView, which perform runs unless an implementation overrides
 * perform itself; a command that defines neither performs nothing.
 */
public interface ViewCommand {
    /**
     * Delegates so that a command overriding only dismissView still answers perform.
     */
    default boolean perform(View view) {
        return dismissView(view);
    }

    default boolean dismissView(View view) {
        return false;
    }
}
