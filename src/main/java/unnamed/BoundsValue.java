package unnamed;

import android.graphics.Insets;

/** Four int insets, copied from a platform Insets. */
public final class BoundsValue {
    public static final BoundsValue NONE = new BoundsValue(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoundsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static BoundsValue of(int left, int top, int right, int bottom) {
        return new BoundsValue(left, top, right, bottom);
    }

    public static BoundsValue of(Insets insets) {
        return new BoundsValue(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
