/*
 * Adds no behavior: create returns whatever the wrapped factory returns, including null, which
 * Gson reads as not handling that type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A Gson type adapter factory for one date type, made by {@link ProtocolCache#create}; it hands
 * every request on to the Gson factory it wraps.
 */
public final class ProtocolInterceptor implements TypeAdapterFactory {
    public final TypeAdapterFactory factory;

    public ProtocolInterceptor(TypeAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return factory.create(gson, type);
    }
}
