/*
 * Wraps the API 33 line-break calls. newLineBreakConfigBuilder makes the builder, and the config
 * built from it is then handed to setLineBreakConfig, so the first call comes first.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

/**
 * StaticLayout builder options from API 33.
 */
public final class LayoutApi33 {
    private LayoutApi33() {}

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }
}
