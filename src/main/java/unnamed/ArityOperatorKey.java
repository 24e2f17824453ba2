/*
 * Value key that bundles an arity, flag bits, a class, an optional constant, a key string and a
 * label, with field-by-field equality and a hash built in the same field order. equals, hashCode
 * and getArity are final, so every subclass shares this field-based identity.
 */
package unnamed;

import java.io.Serializable;

public abstract class ArityOperatorKey implements Arity, Serializable {
    public final Object constant;
    public final Class type;
    public final String key;
    public final String label;
    public final boolean hasDefault;
    public final int arity;
    public final int flags;

    public ArityOperatorKey(int arity, int flags, Class type, Object constant, String key, String label) {
        this.constant = constant;
        this.type = type;
        this.key = key;
        this.label = label;
        // hasDefault is false for every instance, so it never tells two keys apart.
        this.hasDefault = false;
        this.arity = arity;
        // Only the bits above the lowest are kept: flags 6 becomes 3, so keys built with flags 6
        // and 7 are equal.
        this.flags = flags >> 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArityOperatorKey)) {
            return false;
        }
        ArityOperatorKey arityOperatorKey = (ArityOperatorKey) obj;
        // type, key and label are dereferenced here, so they must be non-null for equality to
        // work.
        return this.hasDefault == arityOperatorKey.hasDefault && this.arity == arityOperatorKey.arity && this.flags == arityOperatorKey.flags && ObjectUtils.areEqual(this.constant, arityOperatorKey.constant) && this.type.equals(arityOperatorKey.type) && this.key.equals(arityOperatorKey.key) && this.label.equals(arityOperatorKey.label);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        Object obj = this.constant;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        int hashCode2 = (this.type.hashCode() + hashCode) * 31;
        int hashString = StringFormatter.hashString(this.key, hashCode2, 31);
        return ((StringFormatter.hashString(this.label, hashString, 31) + (this.hasDefault ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        uu3.INSTANCE.getClass();
        return Describer.describe(this);
    }
}
