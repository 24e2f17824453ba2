/*
 * Accessibility property on a view, where the mode chooses which property get, set and change
 * check handle: 0 is screen reader focusable, 1 is pane title, 2 is state description, and any
 * other value is heading. State description goes through the API 30 helper and the other three
 * through the API 28 helper.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends ViewTagProperty {
    public final int mode;

    /**
     * Calls super(0) and then fills the inherited tag key, value type, minimum SDK and change type
     * directly.
     */
    public ViewPropertyAdapter(int tagKey, Class valueType, int minSdk, int changeType, int mode) {
        super(0);
        this.mode = mode;
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.minSdk = minSdk;
        this.changeType = changeType;
    }

    /**
     * Boolean properties come back boxed, and the two text properties come back as returned by the
     * helper.
     */
    @Override
    public final Object frameworkGet(View view) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(ViewAccessibilityApi28.isScreenReaderFocusable(view));
            case 1:
                return ViewAccessibilityApi28.getPaneTitle(view);
            case 2:
                return ViewAccessibilityApi30.getStateDescription(view);
            default:
                return Boolean.valueOf(ViewAccessibilityApi28.isHeading(view));
        }
    }

    /**
     * The value must match the mode's type: a Boolean for modes 0 and other values, a CharSequence
     * for 1 and 2, or the cast throws.
     */
    @Override
    public final void frameworkSet(View view, Object value) {
        switch (this.mode) {
            case 0:
                ViewAccessibilityApi28.setScreenReaderFocusable(view, ((Boolean) value).booleanValue());
                return;
            case 1:
                ViewAccessibilityApi28.setPaneTitle(view, (CharSequence) value);
                return;
            case 2:
                ViewAccessibilityApi30.setStateDescription(view, (CharSequence) value);
                return;
            default:
                ViewAccessibilityApi28.setHeading(view, ((Boolean) value).booleanValue());
                return;
        }
    }

    @Override
    public final boolean shouldUpdate(Object value, Object t) {
        switch (this.mode) {
            case 0: {
                Boolean left = (Boolean) value;
                Boolean right = (Boolean) t;
                // Null counts as false, so null against FALSE means no update; only a differing
                // truth value returns true.
                if ((left == null ? false : left.booleanValue()) == (right != null ? right.booleanValue() : false)) {
                    return false;
                }
                return true;
            }
            case 1:
                // TextUtils.equals treats two nulls as equal and otherwise compares content, so
                // null against empty text counts as a change.
                if (TextUtils.equals((CharSequence) value, (CharSequence) t)) {
                    return false;
                }
                return true;
            case 2:
                if (TextUtils.equals((CharSequence) value, (CharSequence) t)) {
                    return false;
                }
                return true;
            default: {
                Boolean left = (Boolean) value;
                Boolean right = (Boolean) t;
                if ((left == null ? false : left.booleanValue()) == (right != null ? right.booleanValue() : false)) {
                    return false;
                }
                return true;
            }
        }
    }
}
