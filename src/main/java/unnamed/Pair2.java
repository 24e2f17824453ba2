/*
 * Holds two Endpoints as a value pair: equal when both parts are equal, with a hash of first times
 * 31 plus second. toString prints one endpoint when both are equal and two otherwise.
 */
package unnamed;

public final class Pair2
{
    public final Endpoint first;
    public final Endpoint second;

    public Pair2(Endpoint first, final Endpoint second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact class, so a pair never equals an object of any other type.
        if (Pair2.class != o.getClass()) {
            return false;
        }
        final Pair2 pair = (Pair2)o;
        // Both endpoints are assumed non-null, since equals and hashCode call methods on them
        // directly.
        return this.first.equals(pair.first) && this.second.equals(pair.second);
    }

    public final int hashCode() {
        return this.second.hashCode() + this.first.hashCode() * 31;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        final Endpoint first = this.first;
        final Endpoint second = this.second;
        String s = "";
        // With equal endpoints a prints as "[a]"; with differing ones a and b prints as "[a, b]".
        if (!first.equals(second)) {
            final StringBuilder sb2 = new StringBuilder(", ");
            sb2.append(this.second);
            s = sb2.toString();
        }
        sb.append(s);
        sb.append("]");
        return sb.toString();
    }
}
