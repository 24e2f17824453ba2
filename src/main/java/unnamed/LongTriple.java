/*
 * Immutable value of three Long fields with field-wise equality, a matching hash and a tuple-style
 * string.
 */
package unnamed;

import java.io.Serializable;

public final class LongTriple implements Serializable {
    public final Long first;
    public final Long second;
    public final Long third;

    public LongTriple(Long first, Long second, Long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LongTriple) {
                LongTriple lt = (LongTriple) o;
                // Compares with equals, so a null field in this object throws
                // NullPointerException, as it does in hashCode.
                return this.first.equals(lt.first) && this.second.equals(lt.second) && this.third.equals(lt.third);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // e.g. fields 1, 2, 3 hash to (1*31+2)*31+3 = 1026.
        return (this.first.hashCode() * 31 + this.second.hashCode()) * 31 +
                this.third.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints as (1, 2, 3); null fields print as null.
        sb.append('(').append(this.first).append(", ");
        sb.append(this.second).append(", ").append(this.third).append(')');
        return sb.toString();
    }
}
