/*
 * Wraps platform WindowInsets, held in the inherited field c, and adds display-cutout handling on
 * top of hb5: reading the cutout, consuming it, and equality based on the wrapped insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class CutoutWindowInsets extends hb5 {
    @Override
    public tb5 a() {
        // The platform call returns new insets with the cutout consumed; tb5.g wraps them with a
        // null second argument.
        return tb5.g(this.c.consumeDisplayCutout(), null);
    }

    @Override
    public sq0 g() {
        DisplayCutout displayCutout = this.c.getDisplayCutout();
        // A window without a cutout gives null, not an empty sq0.
        if (displayCutout == null) {
            return null;
        }
        return new sq0(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashes only c, while equals also compares g and h; equal objects still hash alike
        // because their c values must match.
        return this.c.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CutoutWindowInsets)) {
            return false;
        }
        CutoutWindowInsets cutoutWindowInsets = (CutoutWindowInsets) o;
        return Objects.equals(this.c, cutoutWindowInsets.c) && Objects.equals(this.g, cutoutWindowInsets.g) && gb5.L(this.h, cutoutWindowInsets.h);
    }

    public CutoutWindowInsets(tb5 owner, WindowInsets windowInsets) {
        super(owner, windowInsets);
    }
}
