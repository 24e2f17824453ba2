/*
 * Collects settings on public mutable fields, which a JsonEngine is then built from.
 * registerTypeAdapter turns each adapter into a factory and appends it, so factory order matches
 * call order. Every field is read directly, with no validation, so out-of-range ordinals only fail
 * later, when the engine looks them up.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Settings for a JsonEngine, as GsonBuilder keeps them: styles 2 mean "not set", policies are
 * ordinal values, and factories collect registered type adapters in registration order.
 */
public final class JsonConfigBuilder {
    public FieldExcluder excluder = FieldExcluder.DEFAULT;
    public int namingPolicy;
    public final HashMap instanceCreators = new HashMap();
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    public boolean serializeNulls;
    public boolean lenient;
    public boolean complexMapKeys;
    public int longPolicy;
    public int dateStyle = 2;
    public int timeStyle = 2;
    public int objectNumberStrategy;
    /**
     * 1 is the ordinal of Gson's LAZILY_PARSED_NUMBER, Gson's own default for Number fields;
     * objectNumberStrategy stays 0, which is DOUBLE.
     */
    public int numberNumberStrategy = 1;
    public final LinkedList reflectionFilters = new LinkedList();

    /** Registers a serializer or deserializer for exactly the given type. */
    public JsonConfigBuilder registerTypeAdapter(Class type, Object adapter) {
        // The factory matches the raw type only, so subclasses of type are not covered; adapter
        // may be a JsonSerializer, a JsonDeserializer or both.
        TypeAdapterFactory factory = TreeTypeAdapter.newFactoryWithMatchRawType(TypeToken.get(type), adapter);
        factories.add(factory);
        return this;
    }
}
