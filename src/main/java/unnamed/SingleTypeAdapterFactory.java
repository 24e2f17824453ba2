/*
 * Supplies a DelegatingTypeAdapter around one JsonDeserializer, but only for the type it was built
 * with. For every other type it returns null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {

   public final TypeToken typeToken;

   public final JsonDeserializer deserializer;

   public final boolean includeSubtypes;

   public SingleTypeAdapterFactory(JsonDeserializer deserializer, TypeToken typeToken, boolean includeSubtypes) {
      this.deserializer = deserializer;
      this.typeToken = typeToken;
      this.includeSubtypes = includeSubtypes;
   }

   @Override
   public final JsonTypeAdapter create(GsonConfig gson, TypeToken type) {
      TypeToken t = this.typeToken;
      if (t == null) {
         type.getRawType();
         throw null;
      } else {
         // With includeSubtypes, a token whose type is exactly the requested raw class also
         // matches, so a factory built for List serves a request for List<String>.
         if (!t.equals(type) && (!this.includeSubtypes || t.getType() != type.getRawType())) {
            return null;
         } else {
            return new DelegatingTypeAdapter(deserializer, gson, type, this, true);
         }
      }
   }
}
