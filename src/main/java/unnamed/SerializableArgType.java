/*
 * A navigation argument type for values of one Serializable class. get reads the value from a
 * Bundle, and put checks it against the class before storing it with putSerializable. Equality and
 * hashCode follow the class alone. Both constructors reject a class that does not implement
 * Serializable, and parseValue always throws because string default values are not supported.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableArgType extends NavArgType {
   public final Class type;

   /**
    * Passes false to NavArgType and accepts enum classes.
    */
   public SerializableArgType(int index, Class type) {
      super(false);
      if (!Serializable.class.isAssignableFrom(type)) {
         ErrorUtils.fail(type, " does not implement Serializable.");
         throw null;
      }
      this.type = type;
   }

   /**
    * Passes true to NavArgType and also rejects enums, pointing to EnumType instead.
    */
   public SerializableArgType(Class type) {
      super(true);
      if (!Serializable.class.isAssignableFrom(type)) {
         ErrorUtils.fail(type, " does not implement Serializable.");
         throw null;
      } else if (type.isEnum()) {
         ErrorUtils.fail(type, " is an Enum. You should use EnumType instead.");
         throw null;
      } else {
         this.type = type;
      }
   }

   @Override
   public final Object get(String key, Bundle bundle) {
      bundle.getClass();
      key.getClass();
      return (Serializable)bundle.get(key);
   }

   @Override
   public String getName() {
      return this.type.getName();
   }

   @Override
   public final void put(Bundle bundle, String key, Object value) {
      Serializable serializable = (Serializable)value;
      key.getClass();
      serializable.getClass();
      // Throws ClassCastException when the value is not an instance of the configured class,
      // before anything is written to the bundle.
      this.type.cast(serializable);
      bundle.putSerializable(key, serializable);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SerializableArgType)) {
         return false;
      } else {
         Class otherType = ((SerializableArgType)other).type;
         return ObjectUtils.areEqual(this.type, otherType);
      }
   }

   @Override
   public Serializable parseValue(String key) {
      key.getClass();
      throw new UnsupportedOperationException("Serializables don't support default values.");
   }

   @Override
   public final int hashCode() {
      return this.type.hashCode();
   }
}
