/*
 * Adapts one TypeToken for a Gson-style configuration. Reads go through the JsonDeserializer when
 * one is given. Everything else goes to a delegate adapter fetched on first use from
 * gson.getAdapter with the factory and the token. The delegate is cached in a volatile field after
 * the first fetch, and read, write and nullSafe all share that cache.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class DelegatingTypeAdapter extends TypeAdapterBase {
   public final CycleGuard cycleGuard;
   public final JsonDeserializer deserializer;
   public volatile JsonTypeAdapter delegate;
   public final GsonConfig gson;
   public final boolean nullSafe;
   public final TypeToken typeToken;
   public final TypeAdapterFactory factory;

   public DelegatingTypeAdapter(JsonDeserializer deserializer, GsonConfig gson, TypeToken typeToken, SingleTypeAdapterFactory typeAdapterFactory, boolean nullSafe) {
      // Passed as the context argument on each deserializer call in read.
      this.cycleGuard = new CycleGuard(1, this);
      this.deserializer = deserializer;
      this.gson = gson;
      this.typeToken = typeToken;
      this.factory = typeAdapterFactory;
      this.nullSafe = nullSafe;
   }

   @Override
   public final Object read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
      // The deserializer path parses the whole value into a tree first. When nullSafe is set, a
      // JSON null returns null without reaching the deserializer.
      JsonDeserializer deserializer = this.deserializer;
      if (deserializer == null) {
         // The field is read once into a local, so the null check and the call use the same
         // reference. A missing delegate is fetched and stored for later calls.
         JsonTypeAdapter delegate = this.delegate;
         if (delegate == null) {
            delegate = this.gson.getAdapter(this.factory, this.typeToken);
            this.delegate = delegate;
         }

         return delegate.read(jsonReader);
      } else {
         JsonElement parse = JsonParsing.parse(jsonReader);
         if (this.nullSafe && parse instanceof JsonNull) {
            return null;
         } else {
            return deserializer.deserialize(parse, this.typeToken.getType(), this.cycleGuard);
         }
      }
   }

   @Override
   public final JsonTypeAdapter nullSafe() {
      JsonTypeAdapter delegate = this.delegate;
      if (delegate != null) {
         return delegate;
      } else {
         this.delegate = this.gson.getAdapter(this.factory, this.typeToken);
         return this.delegate;
      }
   }

   @Override
   public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
      JsonTypeAdapter delegate = this.delegate;
      if (delegate == null) {
         delegate = this.gson.getAdapter(this.factory, this.typeToken);
         this.delegate = delegate;
      }

      delegate.write(jsonWriter, obj);
   }
}
