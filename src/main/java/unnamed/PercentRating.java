/*
 * Holds a percentage rating that is either unset, stored as -1, or a value from 0 to 100 checked
 * at construction. c writes type code 1 and the percent into a Bundle, and b reports whether a
 * value is set.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PercentRating extends wr3 {
    public static final String BUNDLE_FIELD_PERCENT;
    public final float percent;

    static {
        String str = w35.a;
        // Integer.toString(1, 36) gives "1", the key under which c stores the percent.
        BUNDLE_FIELD_PERCENT = Integer.toString(1, 36);
    }

    public PercentRating() {
        // The no-argument form is the unset rating that b reports as false.
        this.percent = -1.0f;
    }

    @Override
    public final boolean b() {
        return this.percent != -1.0f;
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putInt(wr3.a, 1);
        bundle.putFloat(BUNDLE_FIELD_PERCENT, this.percent);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PercentRating)) {
            return false;
        }
        PercentRating percentRating = (PercentRating) obj;
        return this.percent == percentRating.percent;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Float.valueOf(this.percent));
    }

    public PercentRating(float percent) {
        // Values outside 0 to 100, and NaN because both comparisons fail, reach pg1.o with false
        // and the message.
        pg1.o("percent must be in the range of [0, 100]", percent >= 0.0f && percent <= 100.0f);
        this.percent = percent;
    }
}
