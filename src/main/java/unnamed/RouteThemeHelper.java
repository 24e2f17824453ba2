/*
 * Picks a media router dialog theme from the context's theme. An explicit mediaRouteTheme
 * attribute wins; otherwise isLightTheme chooses between the light and the dark default.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.appcompat.R;

/**
 * Themes of the route dialogs: the media router's dialog theme, light or dark as the context's theme is.
 */
public final class RouteThemeHelper {
    private RouteThemeHelper() {}

    public static ContextThemeWrapper createThemedContext(Context context, boolean dialog) {
        // The wrapper always uses the default dialog theme derived from the context, whatever
        // mediaRouteTheme says.
        return new ContextThemeWrapper(context, getDefaultDialogTheme(context));
    }

    /** The theme that attr names in the context's theme, 0 for none. */
    public static int getThemeResourceId(Context context, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so resourceId names the final style; an
        // unset attribute gives 0.
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }

    public static int getDefaultDialogTheme(Context context) {
        return isLightTheme(context) ? com.melrobex.degoogled.tempus.R.style.Theme_MediaRouter_Light : com.melrobex.degoogled.tempus.R.style.Theme_MediaRouter;
    }

    public static boolean isLightTheme(Context context) {
        TypedValue value = new TypedValue();
        // A theme without isLightTheme counts as light; only an explicit false value, data 0,
        // selects the dark theme.
        return !context.getTheme().resolveAttribute(R.attr.isLightTheme, value, true) || value.data != 0;
    }

    /** The dialog theme of a themed context: its media route theme, else the default one. */
    public static int dialogTheme(Context wrapper) {
        int theme = getThemeResourceId(wrapper, com.melrobex.degoogled.tempus.R.attr.mediaRouteTheme);
        // 0 means the attribute is absent, so a theme without mediaRouteTheme falls back to the
        // light or dark default.
        return theme == 0 ? getDefaultDialogTheme(wrapper) : theme;
    }
}
