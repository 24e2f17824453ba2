/*
 * Wraps a context so that its resources can follow a given configuration and its theme can be
 * swapped out.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * A context whose resources follow a given configuration and whose theme can be replaced, so that
 * resources resolve against another theme than the base context's.
 */
public final class ConfigContextWrapper extends ContextWrapper {
    public Resources.Theme overrideTheme;
    private Resources resources;

    public ConfigContextWrapper(Context base) {
        super(base);
    }

    public void applyConfiguration(Configuration configuration) {
        // Each call builds a new configuration context from this wrapper and keeps only its
        // Resources; until the first call, the base context's resources are used.
        resources = createConfigurationContext(configuration).getResources();
    }

    @Override
    public Resources getResources() {
        return resources != null ? resources : super.getResources();
    }

    @Override
    public Resources.Theme getTheme() {
        // Setting overrideTheme back to null returns to the base theme.
        return overrideTheme != null ? overrideTheme : super.getTheme();
    }
}
