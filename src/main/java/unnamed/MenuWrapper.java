/*
 * Presents a support menu as a platform Menu by handing the context and the menu to MenuWrapperICS
 * unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/**
 * A support menu seen as a platform menu.
 */
public final class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, Item menu) {
        super(context, menu);
    }
}
