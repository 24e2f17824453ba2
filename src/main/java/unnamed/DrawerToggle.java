/*
 * An ActionBarDrawerToggle bound to the host, drawer and toolbar. It passes 0 for both
 * accessibility description resources, and the host must be an Activity for this constructor.
 */
package unnamed;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The toolbar button that opens and closes the navigation drawer.
 */
public final class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(WindowHost host, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(host, drawerLayout, toolbar, 0, 0);
    }
}
