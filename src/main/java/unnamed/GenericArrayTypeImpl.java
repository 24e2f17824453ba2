/*
 * Implements java.lang.reflect.GenericArrayType for a single component type, which the constructor
 * stores after normalizing it. The kind field picks which helpers are used for construction,
 * equality and printing, while getGenericComponentType and hashCode behave the same for every
 * kind. The constructor branches on kind 1, but equals and toString branch on kind 0, so a kind 0
 * instance gets a canonicalized component plus AppUtils comparison and printing.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

// kind selects which type helpers normalize, compare and print the component type
public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final int kind;
    public final Type componentType;

    public GenericArrayTypeImpl(int kind, Type componentType) {
        this.kind = kind;
        // Only kind 1 goes through JavaTypes normalization; every other kind, 0 included, rejects
        // a null component and then canonicalizes it.
        switch (kind) {
            case 0x00000001 -> this.componentType = JavaTypes.current.normalize(componentType);
            default -> {
                Objects.requireNonNull(componentType);
                this.componentType = AppUtils.canonicalize(componentType);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        int kind = this.kind;
        return switch (kind) {
            // Either branch can only match another GenericArrayType; kind 0 compares whole types
            // through AppUtils, and other kinds compare just the component types.
            case 0 -> o instanceof GenericArrayType && AppUtils.typesEqual(this, (GenericArrayType) o);
            default -> o instanceof GenericArrayType &&
                    Equality.areEqual(componentType, ((GenericArrayType) o).getGenericComponentType());
        };
    }

    @Override
    public final Type getGenericComponentType() {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> componentType;
            default -> componentType;
        };
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;
        return switch (kind) {
            // Both branches hash only the component type, so two arrays with equal components hash
            // alike whatever their kind.
            case 0 -> componentType.hashCode();
            default -> componentType.hashCode();
        };
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        var ct = componentType;
        return switch (kind) {
            case 0 -> AppUtils.typeToString(ct) + "[]";
            default -> {
                StringBuilder builder = new StringBuilder();
                ReflectionProvider printer = ReflectionSupport.provider;
                boolean isClass = componentType instanceof Class;
                // A Class component prints by its getName, so for example String.class yields
                // java.lang.String[].
                String name = isClass ? ((Class<?>) componentType).getName() : componentType.toString();
                yield StringHelper.append(builder, name, "[]");
            }
        };
    }
}
