/*
 * Static helpers: one returns a modifier chain unchanged, the other toggles a menu item's action
 * view.
 */
package unnamed;

/**
 * Modifier and menu helpers.
 */
public final class v35 {
    private v35() {}

    /** The modifier as the composer uses it: the chain itself. */
    public static au2 R(ze1 composer, au2 modifier) {
        return modifier;
    }

    /** Hands a menu item click to the search view controller; true when it was handled. */
    public static boolean U(android.view.MenuItem item, xz2 controller) {
        // An expanded action view is collapsed, otherwise it is expanded; the result is whatever
        // that call reports.
        return item.isActionViewExpanded() ? item.collapseActionView() : item.expandActionView();
    }
}
