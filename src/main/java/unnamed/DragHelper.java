/*
 * Wraps the ViewDragHelper read from a behavior's private viewDragHelper field and steps that
 * helper's settle animation one frame at a time.
 */
package unnamed;

import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;

/**
 * The drag helper of a side sheet, which settles the sheet after a drag.
 */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /**
     * The drag helper of behavior, or null when it has none yet. The library keeps it private, so
     * it is read reflectively.
     */
    public static DragHelper of(Object behavior) {
        try {
            // getDeclaredField searches only the behavior's own class, not its superclasses. If
            // the field is declared in a superclass, this lookup fails and returns null.
            Field field = behavior.getClass().getDeclaredField("viewDragHelper");
            field.setAccessible(true);
            ViewDragHelper helper = (ViewDragHelper) field.get(behavior);
            return helper == null ? null : new DragHelper(helper);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access returns null, just as an unset helper does, so
            // callers cannot tell these cases apart.
            return null;
        }
    }

    /** Moves the settling view one step; false once it has settled. */
    public boolean continueSettling() {
        // Passing true posts the idle-state callback instead of firing it inside this call.
        return helper.continueSettling(true);
    }
}
