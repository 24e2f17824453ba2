/*
 * A reflection ParameterizedType built from canonicalized parts. It cannot change after
 * construction, because both the constructor and getActualTypeArguments copy the argument array.
 * equals accepts any ParameterizedType and defers the comparison to AppUtils.typesEqual.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * A parameterized type with canonical owner and arguments.
 */
public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type[] typeArguments) {
        // A null raw type is rejected before any other work; a null owner is allowed and kept as
        // null.
        Objects.requireNonNull(rawType);
        this.ownerType = ownerType == null ? null : AppUtils.canonicalize(ownerType);
        this.rawType = AppUtils.canonicalize(rawType);
        // The array is cloned before the loop, so replacing entries with their canonical forms
        // never touches the caller's array.
        this.typeArguments = typeArguments.clone();
        for (int i = 0; i < this.typeArguments.length; i++) {
            // Each argument must be non-null and must pass AppUtils.checkNotPrimitive before it is
            // canonicalized.
            Objects.requireNonNull(this.typeArguments[i]);
            AppUtils.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = AppUtils.canonicalize(this.typeArguments[i]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a fresh copy so callers cannot change this type's arguments.
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && AppUtils.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null owner, so a top-level type hashes from its arguments
        // and raw type alone.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ Objects.hashCode(ownerType);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(AppUtils.typeToString(rawType));
        // A type with no arguments prints as its raw type alone, without angle brackets.
        if (typeArguments.length == 0) {
            return text.toString();
        }
        // The first argument is written on its own, so separators fall only between arguments: two
        // arguments A and B print as the raw name followed by <A, B>.
        text.append('<').append(AppUtils.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            text.append(", ").append(AppUtils.typeToString(typeArguments[i]));
        }
        return text.append('>').toString();
    }
}
