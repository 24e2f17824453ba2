/*
 * Tells Gson to leave out transient and static fields and never to skip a whole class.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.reflect.Modifier;

/** Excludes transient and static fields from JSON, as Gson does by default. */
public final class FieldExcluder implements ExclusionStrategy {
    /**
     * The excluder keeps no state, so one shared instance can serve every Gson builder.
     */
    public static final FieldExcluder DEFAULT = new FieldExcluder();

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        return field.hasModifier(Modifier.TRANSIENT) || field.hasModifier(Modifier.STATIC);
    }

    @Override
    public boolean shouldSkipClass(Class<?> type) {
        // No type is ever excluded; only fields are.
        return false;
    }
}
