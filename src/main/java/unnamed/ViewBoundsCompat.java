/*
 * Picks a bounds implementation once, at class load, using an API 29 variant on newer platforms,
 * and sends every setBounds call to it. It also builds two view properties, of which only
 * translationAlphaProperty is kept.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewBoundsCompat {
    public static ViewBoundsImpl impl;
    public static final ViewProperty translationAlphaProperty;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewBoundsImplApi29();
        } else {
            impl = new ViewBoundsImpl();
        }
        translationAlphaProperty = new ViewProperty(Float.class, "translationAlpha", 6);
        new ViewProperty(Rect.class, "clipBounds", 7);
    }

    public static void setBounds(View view, int left, int top, int width, int height) {
        impl.setBounds(view, left, top, width, height);
    }
}
