/*
 * Keeps a reference to the player controller fragment so menu handling can reach it; set once at
 * construction.
 */
package unnamed;

/**
 * Menu listener of the player screen; keeps the fragment that owns the menu.
 */
public final class PlayerMenuListener {
    public final com.melrobex.tempus.ui.fragment.PlayerControllerFragment fragment;

    public PlayerMenuListener(com.melrobex.tempus.ui.fragment.PlayerControllerFragment fragment) {
        this.fragment = fragment;
    }
}
