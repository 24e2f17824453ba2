/*
 * Value object holding the position, speed and duration copied from a ProgressBuilder. Two
 * instances are equal when all three fields match.
 */
package unnamed;

import java.util.Objects;

public final class ProgressState {
    public final long duration;
    public final long position;
    public final float speed;

    public ProgressState(ProgressBuilder builder) {
        this.position = builder.position;
        this.speed = builder.speed;
        this.duration = builder.duration;
    }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProgressState)) return false;
            ProgressState obj = (ProgressState) other;
            // Compares all three fields exactly. speed is a float compared with ==, so no
            // tolerance applies.
            return this.position == obj.position &&
                    this.speed == obj.speed &&
                    this.duration == obj.duration;
        }

        @Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, in boxed form.
            return Objects.hash(this.position, this.speed, this.duration);
        }


}
