/*
 * Bridges key events and bring-into-view requests between Compose focus and the hosting Android
 * view. onKeyEvent maps navigation keys to direction codes and asks the host's FocusOwnerImpl to
 * move focus. When Compose has nowhere left to go on a next or previous move, it falls back to
 * Android's FocusFinder. bringIntoView turns a local rectangle into a root-relative Rect for
 * requestRectangleOnScreen, and measure passes the child's size through unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ViewKeyHandler extends ModifierAdapter implements FocusKeyHandler, ModifierNode, LayoutModifier, ParentDataModifier, SemanticsModifier {

    public final ComposeHostView hostView;

    /**
     * Created once per instance and passed to every layout call that measure makes.
     */
    public final SwitchLambda rulerBlock = new SwitchLambda(4, this);

    public ViewKeyHandler(ComposeHostView composeHostView) {
        this.hostView = composeHostView;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Returning false lets every pre-key event through; all handling happens in onKeyEvent.
        return false;
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {}

    @Override
    public final Object bringIntoView(LayoutCoords coordinates, RectSupplier boundsSupplier, SuspendContinuation continuation) {
        // localToRoot of offset 0 gives this node's origin in root coordinates, which is used to
        // shift the local bounds.
        long rootOffset = coordinates.localToRoot(0L);
        RectF2 bounds = (RectF2) boundsSupplier.get();
        RectF2 rectF2;
        if (bounds != null) {
            rectF2 = bounds.translate(rootOffset);
        } else {
            rectF2 = null;
        }
        if (rectF2 != null) {
            // The casts truncate toward zero, so an edge at 10.7 becomes 10. When the supplier
            // gives null bounds, no request is made.
            Rect rect = new Rect((int) rectF2.left, (int) rectF2.top, (int) rectF2.right, (int) rectF2.bottom);
            hostView.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        int[] directions = NavigationHelper.directions;
        long key = Key.fromKeyCode(keyEvent.getKeyCode());
        FocusDirection focusDirection = null;
        // The direction codes are previous 2, next 1, right 4, left 3, up or page up 5, down or
        // page down 6, center or enter 7, and back or escape 8. Tab gives 1, or 2 with Shift.
        if (FocusDirKeys.matches(key, FocusDirKeys.NAVIGATE_PREVIOUS)) {
            focusDirection = new FocusDirection(2);
        } else if (FocusDirKeys.matches(key, FocusDirKeys.NAVIGATE_NEXT)) {
            focusDirection = new FocusDirection(1);
        } else if (FocusDirKeys.matches(key, FocusDirKeys.TAB)) {
            focusDirection = new FocusDirection(keyEvent.isShiftPressed() ? 2 : 1);
        } else if (FocusDirKeys.matches(key, FocusDirKeys.DIRECTION_RIGHT)) {
            focusDirection = new FocusDirection(4);
        } else if (FocusDirKeys.matches(key, FocusDirKeys.DIRECTION_LEFT)) {
            focusDirection = new FocusDirection(3);
        } else if (FocusDirKeys.matches(key, FocusDirKeys.DIRECTION_UP) || FocusDirKeys.matches(key, FocusDirKeys.PAGE_UP)) {
            focusDirection = new FocusDirection(5);
        } else if (FocusDirKeys.matches(key, FocusDirKeys.DIRECTION_DOWN) || FocusDirKeys.matches(key, FocusDirKeys.PAGE_DOWN)) {
            focusDirection = new FocusDirection(6);
        } else if (FocusDirKeys.matches(key, FocusDirKeys.DIRECTION_CENTER) || FocusDirKeys.matches(key, FocusDirKeys.ENTER) || FocusDirKeys.matches(key, FocusDirKeys.NUMPAD_ENTER)) {
            focusDirection = new FocusDirection(7);
        } else if (FocusDirKeys.matches(key, FocusDirKeys.BACK) || FocusDirKeys.matches(key, FocusDirKeys.ESCAPE)) {
            focusDirection = new FocusDirection(8);
        }
        if (focusDirection != null) {
            int direction = focusDirection.value;
            // Only events of type 2 are acted on. Any other type, and any unmapped key, returns
            // false.
            if (KeyEventUtils.getType(keyEvent) == 2) {
                ComposeHostView host = hostView;
                ((FocusOwnerImpl) host.getFocusOwner()).syncFocus();
                RectF2 embeddedViewFocusRect = host.getEmbeddedViewFocusRect();
                FocusOwner focusOwner = host.getFocusOwner();
                SwitchLambda onFocusFound = new SwitchLambda(3, focusDirection);
                Boolean moved = ((FocusOwnerImpl) focusOwner).moveFocus(direction, embeddedViewFocusRect, onFocusFound);
                // A null result from moveFocus counts as handled. So does a successful move, which
                // also plays the navigation sound, flagged with whether the key is repeating.
                if (moved == null) {
                    return true;
                }
                if (moved) {
                    host.getPlayNavigationSoundEffect$ui().play(focusDirection, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                // When Compose cannot move, only next and previous (1 and 2) look beyond it. Other
                // directions return false, so the event stays unconsumed.
                if (direction != 1 && direction != 2) {
                    return false;
                }
                Integer viewDirection = NavigationHelper.toViewDirection(direction);
                // A null from toViewDirection falls back to 2 for FocusFinder.
                int androidDirection = viewDirection != null ? viewDirection.intValue() : 2;
                FocusFinder instance = FocusFinder.getInstance();
                View rootView = host.getRootView();
                View next = instance.findNextFocus((ViewGroup) rootView, host.getView(), androidDirection);
                // If Android finds no view, or only the host itself, Compose takes focus back in
                // this direction and that result is returned. Finding another view returns false
                // and leaves the event unconsumed.
                if (next == null || next.equals(host)) {
                    return ((FocusOwnerImpl) host.getFocusOwner()).takeFocus(direction);
                }
            }
        }
        return false;
    }

    @Override
    public final PlaybackSource measure(MeasureContext measureContext, Constraints measurable, long constraints) {
        // The child is measured with the incoming constraints, reported at exactly its own width
        // and height, and placed by PlaceAction.
        HostView placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable, 0);
        return measureContext.layout(width, height, Alignment.EMPTY, rulerBlock, placeAction);
    }
}
