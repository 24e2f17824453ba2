/*
 * Abstract base that keeps the controller's session state in public mutable fields, which
 * subclasses and callers fill in. The static helpers u1 and t1 choose which button list to use:
 * each returns its first list when that list has an element, and otherwise the custom layout.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * Media controller implementation: session activity r, button preferences t, custom layout s,
 * their resolved forms u and v, session extras I, and the available session (w) and player (z)
 * commands.
 */
public abstract class ci2 {
    public PendingIntent r;
    public FixedList t;
    public FixedList s;
    public FixedList u;
    public FixedList v;
    public Bundle I;
    public Object w;
    public Object z;

    /** Whether the controller is connected. */
    public abstract boolean R0();

    public abstract tg2 f1();

    /** The buttons to show: the button preferences when there are any, else the custom layout. */
    public static FixedList u1(FixedList preferences, FixedList customLayout, Object sessionCommands, Object playerCommands, Bundle extras) {
        // A null or empty preferences list returns customLayout as it is, which may itself be null
        // or empty.
        return preferences != null && !preferences.isEmpty() ? preferences : customLayout;
    }

    /** The resolved layout: the buttons, or the custom layout when there are none. */
    public static FixedList t1(FixedList buttons, FixedList customLayout, Bundle extras, Object sessionCommands, Object playerCommands) {
        // Same rule as u1, with buttons first: an empty buttons list gives customLayout.
        return buttons != null && !buttons.isEmpty() ? buttons : customLayout;
    }
}
