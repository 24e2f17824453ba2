package unnamed;

import android.view.Menu;

import androidx.collection.SimpleArrayMap;

/**
 * Platform menu wrappers cached by support menu.
 */
public final class MenuMap extends SimpleArrayMap<Menu, Menu> {
}
