/*
 * Reads string arrays through the Resources object passed in, not the context's own, so that
 * object's configuration decides which values come back.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;

/**
 * Reads a string array resource from the given resources (kind 4, the settings schema's only
 * use), so values are read whatever the device's locale.
 */
public final class mn3 {
    public final int kind;
    public final Context context;
    public final Resources resources;

    public mn3(int kind, Context context, Resources resources) {
        this.kind = kind;
        this.context = context;
        this.resources = resources;
    }

    public List invoke(int resId) {
        // Arrays.asList gives a fixed-size list backed by the array: set works, add and remove
        // throw; an unknown id throws Resources.NotFoundException.
        return Arrays.asList(resources.getStringArray(resId));
    }
}
