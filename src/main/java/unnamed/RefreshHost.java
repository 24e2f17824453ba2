/*
 * Ties a screen to the controller that reloads it; the controller is fixed at construction.
 */
package unnamed;

/**
 * A screen whose content can be reloaded on request through its controller.
 */
public final class RefreshHost {
    public final Controller controller;

    public RefreshHost(Controller controller) {
        this.controller = controller;
    }

    /** Reloads the host's content. */
    public interface Controller {
        void refresh();
    }
}
