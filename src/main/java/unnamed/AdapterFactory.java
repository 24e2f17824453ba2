package unnamed;

import com.google.gson.TypeAdapterFactory;

/**
 * A Gson type adapter factory as the client configuration collects it.
 */
public interface AdapterFactory extends TypeAdapterFactory {
}
