package unnamed;

import java.util.WeakHashMap;

/**
 * View helpers; viewMap keeps per-view data without keeping the views alive.
 */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {}
}
