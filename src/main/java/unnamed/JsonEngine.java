/*
 * Builds a single Gson from the flat settings of a JsonConfigBuilder. Integer settings index
 * Gson's enums by ordinal. Booleans switch Gson options on, and lists and maps are registered one
 * entry at a time. The instance is built once in the constructor and then stays fixed.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A Gson instance built from a JsonConfigBuilder's settings; {@code gson} does the work. */
public final class JsonEngine {
    public final Gson gson;

    public JsonEngine(FieldExcluder excluder, int namingPolicy, HashMap instanceCreators, boolean serializeNulls,
            boolean lenient, boolean complexMapKeys, int longPolicy, List factories, int objectNumberStrategy,
            int numberNumberStrategy, List reflectionFilters) {
        // Each int is an ordinal into the Gson enum, so an out-of-range value throws
        // ArrayIndexOutOfBoundsException; 0 for namingPolicy and longPolicy gives IDENTITY and
        // DEFAULT.
        GsonBuilder builder = new GsonBuilder()
                .setExclusionStrategies(excluder)
                .setFieldNamingPolicy(FieldNamingPolicy.values()[namingPolicy])
                .setLongSerializationPolicy(LongSerializationPolicy.values()[longPolicy])
                .setObjectToNumberStrategy(ToNumberPolicy.values()[objectNumberStrategy])
                .setNumberToNumberStrategy(ToNumberPolicy.values()[numberNumberStrategy]);
        // Instance creators are registered before the factories; keys must be Types and values
        // InstanceCreators, or the casts throw ClassCastException.
        for (Object entry : instanceCreators.entrySet()) {
            Map.Entry creator = (Map.Entry) entry;
            builder.registerTypeAdapter((Type) creator.getKey(), (InstanceCreator) creator.getValue());
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (lenient) {
            builder.setLenient();
        }
        if (complexMapKeys) {
            builder.enableComplexMapKeySerialization();
        }
        // Gson consults factories registered later before earlier ones, so for the same type the
        // last factory in the list wins.
        for (Object factory : factories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        for (Object filter : reflectionFilters) {
            builder.addReflectionAccessFilter((ReflectionAccessFilter) filter);
        }
        this.gson = builder.create();
    }
}
