/*
 * A contract for views that reload their shown content on request.
 */
package unnamed;

/**
 * A view that can reload what it shows.
 */
public interface RefreshableView {
    void refresh();
}
