/*
 * Stores a wildcard as one upper bound and at most one lower bound. Before either is kept, it is
 * checked non-null and non-primitive and canonicalized through AppUtils. The getters, hashCode and
 * toString read only these two fields, and equals defers to AppUtils.typesEqual against any
 * WildcardType, so other implementations can compare equal.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

/**
 * A wildcard type with one upper bound and at most one lower bound; kind is kept for the role
 * that made it.
 */
public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type upperBound;
    public final Type lowerBound;
    public final int kind;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds, int kind) {
        this.kind = kind;
        // Exactly one lower bound makes a super wildcard whose upper bound is Object.class; any
        // other count takes upperBounds[0], so upperBounds must then hold at least one element.
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            AppUtils.checkNotPrimitive(lowerBounds[0]);
            this.lowerBound = AppUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            AppUtils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = AppUtils.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public Type[] getUpperBounds() {
        // A new array on each call, so a caller writing into it leaves upperBound unchanged.
        return new Type[] {upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBound != null ? new Type[] {lowerBound} : AppUtils.EMPTY_TYPES;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && AppUtils.typesEqual(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // With no lower bound that side is 1, so a bare wildcard hashes as 1 ^ (31 +
        // Object.class.hashCode()).
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }

    @Override
    public String toString() {
        if (lowerBound != null) {
            return "? super " + AppUtils.typeToString(lowerBound);
        }
        // An upper bound of Object.class prints as a bare ?, while String as the upper bound
        // prints as ? extends followed by String's form from AppUtils.typeToString.
        return upperBound == Object.class ? "?" : "? extends " + AppUtils.typeToString(upperBound);
    }
}
