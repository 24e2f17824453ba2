/*
 * Public mutable fields start at default values. registerAdapter turns each adapter for one type
 * into a factory and appends it to factories, so the order of registration is kept.
 */
package unnamed;

import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Settings collected before a {@link GsonConfig} is built, with Gson's defaults.
 */
public final class RequestBuilderConfig {
    public ExclusionPolicy excluder = ExclusionPolicy.DEFAULT;
    public ExclusionPolicy exclusions = ExclusionPolicy.DEFAULT;
    public int namingPolicy;
    public int longPolicy;
    public final HashMap instanceCreators = new HashMap();
    /**
     * An insertion-ordered list, so the same type may be registered more than once and each
     * registration is kept.
     */
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    public boolean serializeNulls;
    public int dateStyle = 2;
    public int timeStyle = 2;
    public boolean escapeHtml = true;
    public boolean htmlEscaping = true;
    public boolean lenient;
    public int objectNumberPolicy;
    public int numberPolicy = 1;
    public final LinkedList reflectionFilters = new LinkedList();

    /**
     * Registers a serializer or deserializer for exactly {@code type}.
     */
    public void registerAdapter(Class type, Object adapter) {
        // TreeTypeAdapter.newFactory matches only the exact type token, not its subclasses, and
        // Gson rejects an adapter that is neither a JsonSerializer nor a JsonDeserializer. The
        // method reference adapts Gson's factory to AdapterFactory.
        factories.add((AdapterFactory) TreeTypeAdapter.newFactory(TypeToken.get(type), adapter)::create);
    }
}
