/*
 * Builds one Gson from settings passed as plain values. Enum settings arrive as ordinals, and the
 * exclusion policy, type adapters and factories are registered before the flags are applied.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A configured Gson instance, built from the settings of a {@link RequestBuilderConfig}.
 */
public final class GsonConfig {
    public final Gson gson;

    /** Gson with its default settings. */
    public GsonConfig() {
        this.gson = new Gson();
    }

    public GsonConfig(ExclusionPolicy excluder, int namingPolicy, HashMap instanceCreators, boolean serializeNulls, boolean lenient,
            boolean escapeHtml, int longPolicy, ArrayList factories, int objectNumberPolicy, int numberPolicy, ArrayList reflectionFilters) {
        // Each int indexes its enum's values(), so 0 picks IDENTITY naming and the DEFAULT long
        // policy. An index past the end throws ArrayIndexOutOfBoundsException.
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.values()[namingPolicy])
                .setLongSerializationPolicy(LongSerializationPolicy.values()[longPolicy])
                .setObjectToNumberStrategy(ToNumberPolicy.values()[objectNumberPolicy])
                .setNumberToNumberStrategy(ToNumberPolicy.values()[numberPolicy]);
        // DEFAULT leaves Gson's own exclusion rules in place, so only another policy adds its
        // excluder as a factory.
        if (excluder != ExclusionPolicy.DEFAULT) {
            builder.registerTypeAdapterFactory(excluder.excluder);
        }
        // The map's keys are types and its values their creators or adapters; each pair goes to
        // registerTypeAdapter.
        instanceCreators.forEach((type, creator) -> builder.registerTypeAdapter((java.lang.reflect.Type) type, creator));
        for (Object factory : factories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (lenient) {
            builder.setLenient();
        }
        // Gson escapes HTML by default, so a call is needed only when escaping is turned off.
        if (!escapeHtml) {
            builder.disableHtmlEscaping();
        }
        this.gson = builder.create();
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
