/*
 * Holds three long values that are ordered by first alone but compared for equality on all three.
 */
package unnamed;

import java.util.Objects;

public final class TimeTriple implements Comparable {
    public final long first;
    public final long second;
    public final long third;

    public TimeTriple(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final int compareTo(Object obj) {
        // An argument that is not a TimeTriple causes a ClassCastException.
        TimeTriple timeTriple = (TimeTriple) obj;
        // second and third are ignored here, so (5, 1, 1) and (5, 2, 2) compare as 0 yet are not
        // equal; a sorted set using this order keeps only one of them.
        return Long.compare(this.first, timeTriple.first);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeTriple)) {
            return false;
        }
        TimeTriple timeTriple = (TimeTriple) obj;
        return this.first == timeTriple.first && this.second == timeTriple.second && this.third == timeTriple.third;
    }

    @Override
    public final int hashCode() {
        // The hash covers all three fields, matching equals.
        return Objects.hash(this.first, this.second, this.third);
    }
}
