/*
 * Makes a Key2 equal only to another Key2 that the parent's equals accepts, and hashes it by its
 * state.
 */
package unnamed;

public final class Key2 extends CloneableValueObject {

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Key2)) {
            return false;
        }
        return super.equals((Key2) obj);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
