/*
 * Turns key presses on a host view into focus moves. c maps the arrow keys and Tab to focus
 * directions, searches from the currently focused view and requests focus on the view it finds.
 * The class also loads SystemProperties by reflection once, and exposes an insets listener that
 * holds its state containers.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key handling of a compose host view: arrow and tab keys move the focus. S0 is the platform's
 * SystemProperties class, or null where it cannot be loaded.
 */
public final class sb {
    public static final Class S0 = loadSystemProperties();

    public final View view;

    public sb(View view) {
        this.view = view;
    }

    /**
     * Class.forName fails where the hidden class is unavailable; catching every exception gives
     * null instead of breaking class initialization.
     */
    private static Class loadSystemProperties() {
        try {
            return Class.forName("android.os.SystemProperties");
        } catch (Exception e) {
            return null;
        }
    }

    /** Moves the focus as the pressed key asks; Boolean.TRUE when the focus moved. */
    public static Object c(sb owner, KeyEvent event) {
        // Only key-down moves the focus, so one press moves it once, and key-up returns FALSE.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int direction;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP -> direction = View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN -> direction = View.FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT -> direction = View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT -> direction = View.FOCUS_RIGHT;
            // Shift+Tab moves backward and plain Tab moves forward.
            case KeyEvent.KEYCODE_TAB -> direction = event.isShiftPressed() ? View.FOCUS_BACKWARD : View.FOCUS_FORWARD;
            default -> {
                return Boolean.FALSE;
            }
        }
        // With no focused view, nothing moves and FALSE is returned.
        View focused = owner.view.findFocus();
        View next = focused != null ? focused.focusSearch(direction) : null;
        // Autoboxed to a Boolean; it is TRUE only when a next view exists and accepts the focus.
        return next != null && next.requestFocus(direction);
    }

    /** The window insets that the view follows, for its rulers. */
    public final InsetsListener insetsListener = new InsetsListener();

    public InsetsListener getInsetsListener() {
        return insetsListener;
    }

    /** The insets' listeners (r), insets by type (q), rect states (s) and their ruler lines (t). */
    public static final class InsetsListener {
        public final rx2 r = new rx2();
        public final xx2 q = new xx2();
        public final rx2 s = new rx2();
        public final dh4 t = new dh4();
    }
}
