/*
 * Shows composed content in its own panel window above anchor's window. The constructor fills one
 * WindowManager.LayoutParams. show places the content beside anchor through positioner plus offset
 * and then adds it, and updateParameters moves it while it is attached. ContentView composes the
 * content and turns outside touches and back presses into onDismiss.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.UUID;

/**
 * A popup window over the window of anchor: contentView is added to the window manager as a
 * panel, placed by positioner next to anchor and moved by offset (x in the high 32 bits, y in the
 * low 32, in px). A touch outside it or the back key asks onDismiss to close it. scope is the
 * coroutine scope of the composable that shows it.
 */
public final class PopupHost {
    public final ContentView contentView;
    private final View anchor;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final SpringConfig appearance;
    /**
     * Not final: updateParameters replaces these, and the touch and key handlers read them when an
     * event arrives, so they always use the latest callback.
     */
    private NoArgCallback onDismiss;
    private PopupPositioner positioner;
    private long offset;
    private LayoutDirectionValue direction;

    public PopupHost(NoArgCallback onDismiss, PopupPositioner positioner, long offset, View anchor, LayoutDirectionValue direction,
            ScreenDensity density, UUID id, SpringConfig appearance, ScopeHandle scope) {
        this.onDismiss = onDismiss;
        this.positioner = positioner;
        this.offset = offset;
        this.anchor = anchor;
        this.direction = direction;
        this.appearance = appearance;
        this.windowManager = (WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE);
        this.contentView = new ContentView(anchor.getContext());
        // 8 dp in pixels, for example 22 px at density 2.75.
        contentView.setElevation(8.0f * density.density);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // A panel window must be attached to an application window, so it takes the token of the
        // window that anchor is in.
        params.token = anchor.getApplicationWindowToken();
        // With START|TOP gravity, params.x and params.y are offsets from the top start corner.
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Translucent, so the elevation shadow and the fade can blend with what lies below.
        params.format = PixelFormat.TRANSLUCENT;
        // Outside touches arrive as ACTION_OUTSIDE. The window stays focusable, so it receives the
        // back key, and FLAG_ALT_FOCUSABLE_IM keeps it from interacting with the input method.
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        params.setTitle("Popup:" + id);
    }

    /** Adds the popup to the window, placed and fading in. */
    public void show() {
        // Placed before addView, so the window first appears at its computed place.
        placeParams();
        windowManager.addView(contentView, params);
        appearance.fadeIn(contentView);
    }

    /** Removes the popup from the window. */
    public void dismiss() {
        // Removes the view at once instead of on a later frame; the view must be attached, or the
        // window manager throws.
        windowManager.removeViewImmediate(contentView);
    }

    /** Takes the latest callback, placement and direction, and moves the popup if it is shown. */
    public void updateParameters(NoArgCallback onDismiss, PopupPositioner positioner, long offset, LayoutDirectionValue direction) {
        this.onDismiss = onDismiss;
        this.positioner = positioner;
        this.offset = offset;
        this.direction = direction;
        contentView.setLayoutDirection(direction == LayoutDirectionValue.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // updateViewLayout throws for a view that was never added, so a popup that is not shown
        // only stores the new values until show.
        if (contentView.isAttachedToWindow()) {
            placeParams();
            windowManager.updateViewLayout(contentView, params);
        }
    }

    private void placeParams() {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        Rect anchorBounds = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        View root = anchor.getRootView();
        // AT_MOST with the root's size lets the content wrap but never measure larger than the
        // root view.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        long position = positioner.position(anchorBounds, root.getWidth(), root.getHeight(), direction,
                contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        // x comes from the high and y from the low 32 bits of both values: position (100, 200)
        // with offset (8, -4) gives x 108 and y 196.
        params.x = (int) (position >> 32) + (int) (offset >> 32);
        params.y = (int) position + (int) offset;
    }

    /**
     * The popup's view: it composes the content held in contentState, in the parent context given
     * to it, when createComposition is called or, with createOnAttach, when it is first attached.
     */
    public final class ContentView extends FrameLayout {
        /**
         * Must hold a ComposableBlock before the composition is created, since createComposition
         * casts and invokes it.
         */
        public final StateBox contentState = new StateBox(null);
        public boolean createOnAttach;
        private ParentComposition parent;
        private ComposerHandle composer;

        ContentView(Context context) {
            super(context);
        }

        public void setParentCompositionContext(ParentComposition parent) {
            this.parent = parent;
        }

        /**
         * Needs setParentCompositionContext first, because it reads parent.localMap; it builds the
         * composer, runs the content once, then runs its side effects.
         */
        public void createComposition() {
            composer = new ComposerHandle(parent.localMap);
            ((ComposableBlock) contentState.getValue()).invoke(composer, 0);
            composer.runSideEffects();
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // The composer check keeps a detach followed by a reattach from composing a second
            // time.
            if (createOnAttach && composer == null) {
                createComposition();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Coordinates are relative to this view, so with a width of 200, an x of -3 or of 200
            // counts as outside.
            boolean downOutside = event.getActionMasked() == MotionEvent.ACTION_DOWN
                    && (event.getX() < 0 || event.getX() >= getWidth() || event.getY() < 0 || event.getY() >= getHeight());
            if (downOutside || event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
                onDismiss.invoke();
                return true;
            }
            return super.onTouchEvent(event);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // Only the key release dismisses, so one back press calls onDismiss once; the press
            // itself goes to the default handling.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onDismiss.invoke();
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
    }
}
