/*
 * Menu for the app bar or an action mode: a MenuBuilder built from a Context.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu of the app bar or an action mode.
 */
public class Item extends MenuBuilder {
    public Item(Context context) {
        super(context);
    }
}
