/*
 * Wraps the one API 26 call, text justification on a StaticLayout builder. Callers must check the
 * API level first.
 */
package unnamed;

import android.text.StaticLayout;

/**
 * StaticLayout builder options from API 26.
 */
public final class LayoutApi26 {
    private LayoutApi26() {}

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
